/*
 * WScrollPanel that exposes its vertical scroll bar and lets it be swapped.
 */
package pj.inventorybinds.ru.gui.libgui;

import io.github.cottonmc.cotton.gui.widget.WScrollBar;
import io.github.cottonmc.cotton.gui.widget.WScrollPanel;
import io.github.cottonmc.cotton.gui.widget.WWidget;

public class WScrollPanelExtend extends WScrollPanel {
    public WScrollPanelExtend(WWidget widget) { super(widget); }

    public WScrollBar getVerticalScrollBar() { return verticalScrollBar; }

    public void setVerticalScrollBar(WScrollBar scrollBar) {
        // Swapped in place, keeping the bar's slot in children; if the old bar is gone, indexOf
        // gives −1 and set throws.
        children.set(children.indexOf(verticalScrollBar), scrollBar);
        verticalScrollBar = scrollBar;
    }
}
