// Minecraft stand-in: ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    /**
     * Position is fixed at construction; Minecraft widgets can be moved.
     */
    private final int x;
    private final int y;
    private final class_2561 message;

    protected class_339(int x, int y, class_2561 message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public String toString() { return "\"" + message.getString() + "\" " + x + " " + y; }
}
