// LibGui stand-in: ItemIcon (nothing painted).
package io.github.cottonmc.cotton.gui.widget.icon;

import net.minecraft.class_1799;

public class ItemIcon implements Icon {
    public ItemIcon(class_1799 stack) { }
}
