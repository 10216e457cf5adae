// LibGui stand-in: LightweightGuiDescription.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.widget.WPanel;

public class LightweightGuiDescription implements GuiDescription {
    protected WPanel rootPanel;

    public WPanel getRootPanel() { return rootPanel; }

    public GuiDescription setRootPanel(WPanel panel) { this.rootPanel = panel; return this; }

    /**
     * This stub does nothing; LibGui gives the root panel a default background.
     */
    public void addPainters() { }
}
