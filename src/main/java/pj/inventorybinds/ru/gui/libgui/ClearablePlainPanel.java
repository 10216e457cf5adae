/*
 * WPlainPanel with a method that removes every child at once.
 */
package pj.inventorybinds.ru.gui.libgui;

import io.github.cottonmc.cotton.gui.widget.WPlainPanel;

public class ClearablePlainPanel extends WPlainPanel {
    public void clearAllChildren() { children.clear(); }
}
