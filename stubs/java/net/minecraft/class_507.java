// Minecraft stand-in: RecipeBookWidget.
package net.minecraft;

public class class_507 {
    private boolean open;

    public void toggleOpen() { open = !open; }
}
