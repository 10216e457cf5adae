/*
 * CottonClientScreen subtype that shows a GuiDescription; the mod opens its settings form through
 * it.
 */
package pj.inventorybinds.ru.gui.screen;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class PJScreen extends CottonClientScreen {
    public PJScreen(GuiDescription description) { super(description); }
}
