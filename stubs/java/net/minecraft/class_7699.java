// Minecraft stand-in: FeatureSet.
package net.minecraft;

public final class class_7699 { }
