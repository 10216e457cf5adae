/*
 * WButton subclass that changes nothing beyond giving another type.
 */
package pj.inventorybinds.ru.gui.libgui;

import io.github.cottonmc.cotton.gui.widget.WButton;
import net.minecraft.class_2561;

public class WButtonSlot extends WButton {
    public WButtonSlot(class_2561 label) { super(label); }
}
