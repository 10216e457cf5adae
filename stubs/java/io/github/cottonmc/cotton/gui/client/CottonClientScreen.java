// LibGui stand-in: CottonClientScreen, showing a GuiDescription (nothing painted).
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.GuiDescription;
import net.minecraft.class_437;

public class CottonClientScreen extends class_437 {
    protected final GuiDescription description;

    public CottonClientScreen(GuiDescription description) { this.description = description; }

    public GuiDescription getDescription() { return description; }

    /**
     * This stub only validates the root panel; LibGui also sizes and places it.
     */
    protected void method_25426() { description.getRootPanel().validate(description); }
}
