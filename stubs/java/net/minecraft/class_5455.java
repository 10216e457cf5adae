// Minecraft stand-in: DynamicRegistryManager.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 { }
