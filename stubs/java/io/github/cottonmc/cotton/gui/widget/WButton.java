// LibGui stand-in: WButton (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.icon.Icon;
import net.minecraft.class_2561;

public class WButton extends WWidget {
    private Runnable onClick;
    private boolean enabled = true;

    public WButton(class_2561 label) { }

    public WButton setIcon(Icon icon) { return this; }

    public WButton setOnClick(Runnable onClick) { this.onClick = onClick; return this; }

    public WButton setEnabled(boolean enabled) { this.enabled = enabled; return this; }

    /**
     * This stub ignores x, y and the mouse button; LibGui also checks that the click lies within
     * the button.
     */
    public void onClick(int x, int y, int button) {
        if (enabled && onClick != null) { onClick.run(); }
    }
}
