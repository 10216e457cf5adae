// LibGui stand-in: WWidget, its location and size (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;

public class WWidget {
    protected int x, y, width = 18, height = 18;

    public void setLocation(int x, int y) { this.x = x; this.y = y; }

    public void setSize(int width, int height) { this.width = width; this.height = height; }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /**
     * This stub ignores the hover state; LibGui records it.
     */
    public void setHovered(boolean hovered) { }

    public void validate(GuiDescription description) { }
}
