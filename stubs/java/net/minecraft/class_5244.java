// Minecraft stand-in: ScreenTexts.
package net.minecraft;

public final class class_5244 {
    public static final class_2561 field_41874 = class_2561.method_43470(" ");
}
