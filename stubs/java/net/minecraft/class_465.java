// Minecraft stand-in: HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected static final class_2960 field_2801 = new class_2960("minecraft", "textures/gui/container/inventory.png");
    protected int field_2792 = 176;
    protected int field_2776;
    protected int field_2800;

    /**
     * Handler, inventory and title are all discarded here.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) { }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }
}
