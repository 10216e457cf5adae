// LibGui stand-in: WPlainPanel; children are placed inside the insets and the panel grows to fit them.
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Insets;

public class WPlainPanel extends WPanel {
    private Insets insets = Insets.NONE;

    public void add(WWidget widget, int x, int y, int width, int height) {
        children.add(widget);
        widget.setLocation(insets.left() + x, insets.top() + y);
        widget.setSize(width, height);
        setSize(Math.max(this.width, widget.x + width + insets.right()), Math.max(this.height, widget.y + height + insets.bottom()));
    }

    public WPlainPanel setInsets(Insets insets) { this.insets = insets; return this; }
}
