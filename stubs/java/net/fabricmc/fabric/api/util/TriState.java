// Fabric API stand-in: TriState.
package net.fabricmc.fabric.api.util;

public enum TriState { FALSE, DEFAULT, TRUE }
