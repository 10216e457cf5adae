// Minecraft stand-in: StatusEffectInstance; shorter durations sort first.
package net.minecraft;

public record class_1293(class_1291 method_5579, int method_5584, int method_5578) implements Comparable<class_1293> {
    public int compareTo(class_1293 other) { return Integer.compare(method_5584, other.method_5584); }
}
