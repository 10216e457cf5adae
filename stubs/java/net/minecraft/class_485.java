// Minecraft stand-in: AbstractInventoryScreen; it draws the status effects at the vanilla place.
package net.minecraft;

public abstract class class_485<T extends class_1703> extends class_465<T> {
    public class_485(T handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }

    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        drawStatusEffects(context, mouseX, mouseY);
    }

    /**
     * Only backgrounds are drawn; Minecraft adds icons, names and durations.
     */
    private void drawStatusEffects(class_332 context, int mouseX, int mouseY) {
        for (int i = 0; i < field_22787.field_1724.method_6026().size(); i++) {
            context.method_25302(field_2801, field_2776 + field_2792 + 2, field_2800 + 33 * i, 0, 166, 120, 32);
        }
    }
}
