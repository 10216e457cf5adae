// Minecraft stand-in: MinecraftClient, with a 427x240 scaled window, in a world.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724 = new class_746(new class_634());
    public class_638 field_1687 = new class_638(field_1724.field_3944);
    public class_437 field_1755;

    private class_310() {
        field_1724.method_6026().add(new class_1293(new class_1291("speed"), 1200, 1));
        field_1724.method_6026().add(new class_1293(new class_1291("regeneration"), 900, 0));
    }

    public static class_310 method_1551() { return INSTANCE; }

    /**
     * A null screen fails here; Minecraft accepts null to close the screen and notifies the old
     * one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.init(this, 427, 240);
    }

    public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }

    public class_4074 method_18505() { return new class_4074(); }
}
