// Minecraft stand-in: TextRenderer.
package net.minecraft;

public class class_327 { }
