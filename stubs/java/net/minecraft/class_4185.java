// Minecraft stand-in: ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    class_4185(int x, int y, class_2561 message, class_4241 onPress) {
        super(x, y, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress, 0, 0); }

    public void method_25306() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public record class_7840(class_2561 message, class_4241 onPress, int x, int y) {
        /**
         * Width and height are dropped here; Minecraft's builder keeps them as the button size.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return new class_7840(message, onPress, x, y); }

        public class_4185 method_46431() { return new class_4185(x, y, message, onPress); }
    }
}
