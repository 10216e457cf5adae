// Minecraft stand-in: InventoryScreen.
package net.minecraft;

public class class_490 extends class_485<class_1703> {
    /**
     * The player is ignored.
     */
    public class_490(class_746 player) { super(new class_1703(), new class_1661(), class_2561.method_43471("container.crafting")); }
}
