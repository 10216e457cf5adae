// LibGui stand-in: Icon (nothing painted).
package io.github.cottonmc.cotton.gui.widget.icon;

public interface Icon { }
