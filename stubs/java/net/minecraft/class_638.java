// Minecraft stand-in: ClientWorld.
package net.minecraft;

public record class_638(class_634 networkHandler) {
    public class_7699 method_45162() { return networkHandler.method_45735(); }

    public class_5455 method_30349() { return networkHandler.method_29091(); }
}
