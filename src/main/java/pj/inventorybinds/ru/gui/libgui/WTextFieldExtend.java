/*
 * WTextField subclass with no added behavior, only a distinct type.
 */
package pj.inventorybinds.ru.gui.libgui;

import io.github.cottonmc.cotton.gui.widget.WTextField;

public class WTextFieldExtend extends WTextField { }
