// Minecraft stand-in: the client main; it opens the player inventory, renders one frame and prints it.
package net.minecraft.client.main;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;

public class Main {
    public static void main(String[] args) {
        class_310 client = class_310.method_1551();
        client.method_1507(new class_490(client.field_1724));
        class_332 context = new class_332();
        client.field_1755.render(context, 0, 0, 0);
        System.out.println("Draw calls:\n  " + String.join("\n  ", context.calls) + "\nButtons:");
        client.field_1755.buttons.forEach(button -> System.out.println("  " + button));
    }
}
