// Minecraft stand-in: TextFieldWidget.
package net.minecraft;

public class class_342 { }
