// LibGui stand-in: WScrollBar (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Axis;

public class WScrollBar extends WWidget {
    public WScrollBar(Axis axis) { }

    /**
     * This stub ignores the value; LibGui stores it.
     */
    public WScrollBar setValue(int value) { return this; }

    public WScrollBar setMaxValue(int maxValue) { return this; }
}
