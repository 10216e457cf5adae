// LibGui stand-in: WToggleButton (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2561;

public class WToggleButton extends WWidget {
    private boolean isOn;

    /**
     * This stub drops the label; LibGui keeps it.
     */
    public WToggleButton(class_2561 label) { }

    public boolean getToggle() { return isOn; }

    public void setToggle(boolean on) { this.isOn = on; }
}
