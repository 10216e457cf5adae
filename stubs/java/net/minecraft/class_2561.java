// Minecraft stand-in: Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_5250 method_27661();

    /**
     * Translatable and literal texts are indistinguishable here.
     */
    static class_5250 method_43471(String key) { return new class_5250(key); }

    static class_5250 method_43470(String literal) { return new class_5250(literal); }
}
