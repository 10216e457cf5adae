// Minecraft stand-in: ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    private final class_5455 registries = new class_5455() { };

    public class_7699 method_45735() { return class_7701.field_40182; }

    public class_5455 method_29091() { return registries; }
}
