/*
 * WScrollBar subclass adding no behavior; the axis passes straight through.
 */
package pj.inventorybinds.ru.gui.libgui;

import io.github.cottonmc.cotton.gui.widget.WScrollBar;
import io.github.cottonmc.cotton.gui.widget.data.Axis;

public class WScrollBarExtend extends WScrollBar {
    public WScrollBarExtend(Axis axis) { super(axis); }
}
