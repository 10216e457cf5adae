// Minecraft stand-in: StatusEffectUtil.
package net.minecraft;

public final class class_1292 {
    public static class_2561 method_5577(class_1293 effect, float multiplier) {
        int seconds = (int) (effect.method_5584() * multiplier) / 20;
        // Always minutes:seconds here; Minecraft's formatting also covers hours and infinite
        // durations.
        return class_2561.method_43470(String.format("%d:%02d", seconds / 60, seconds % 60));
    }
}
