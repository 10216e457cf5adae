// Minecraft stand-in: ChatScreen.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 chatField;

    protected void method_25426() { chatField = new class_342(); }
}
