// LibGui stand-in: WBox, its children in a row or column with spacing.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Axis;

public class WBox extends WPanel {
    private final Axis axis;
    private int spacing = 4;
    private int next;

    public WBox(Axis axis) { this.axis = axis; }

    public void add(WWidget widget, int width, int height) {
        children.add(widget);
        // This stub places each widget as it is added; LibGui places children during layout.
        widget.setLocation(axis == Axis.HORIZONTAL ? next : 0, axis == Axis.HORIZONTAL ? 0 : next);
        widget.setSize(width, height);
        next += (axis == Axis.HORIZONTAL ? width : height) + spacing;
    }

    public void setSpacing(int spacing) { this.spacing = spacing; }
}
