// LibGui stand-in: GuiDescription.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WPanel;
import net.fabricmc.fabric.api.util.TriState;

public interface GuiDescription {
    WPanel getRootPanel();

    GuiDescription setRootPanel(WPanel panel);

    void addPainters();

    default TriState isDarkMode() { return TriState.DEFAULT; }
}
