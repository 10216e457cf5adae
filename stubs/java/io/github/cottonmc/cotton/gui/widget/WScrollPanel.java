// LibGui stand-in: WScrollPanel, its child and vertical scroll bar (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.Axis;

public class WScrollPanel extends WPanel {
    protected WScrollBar verticalScrollBar = new WScrollBar(Axis.VERTICAL);

    public WScrollPanel(WWidget widget) {
        children.add(widget);
        children.add(verticalScrollBar);
    }
}
