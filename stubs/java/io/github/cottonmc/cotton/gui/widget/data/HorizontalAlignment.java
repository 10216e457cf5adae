// LibGui stand-in: HorizontalAlignment.
package io.github.cottonmc.cotton.gui.widget.data;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
