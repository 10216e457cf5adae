// LibGui stand-in: WScrollBar (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Axis;

public class WScrollBar extends WWidget {
    protected int value;
    protected int maxValue = 100;

    public WScrollBar(Axis axis) { }

    public WScrollBar setValue(int value) { this.value = value; return this; }

    public WScrollBar setMaxValue(int maxValue) { this.maxValue = maxValue; return this; }
}
