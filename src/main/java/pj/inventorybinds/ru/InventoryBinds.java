/*
 * Client entry point: loads the saved button settings, then hooks every screen's init so that each
 * class_490 screen gets a 20×20 settings button, unless buttons are hidden; the button opens
 * ModSettingsScreen inside a PJScreen.
 */
package pj.inventorybinds.ru;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_490;

import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.gui.ModSettingsScreen;
import pj.inventorybinds.ru.gui.screen.PJScreen;

public class InventoryBinds implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ButtonsConfig.loadConfig(FabricLoader.getInstance().getConfigDir().toString() + "/inventorybinds/inventorybinds.json");
        // For a 426×240 scaled screen the button lands at x = (426 + 176) / 2 + 2 = 303 and y =
        // (240 − 166) / 2 = 37.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Visibility is read on each init, so a saved change shows the next time such a screen
            // opens.
            if (!(screen instanceof class_490) || !getButtonsVisible()) { return; }
            // The settings button heads the button column right of the 176 px container.
            Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43471("gui.inventorybinds.settings"),
                    button -> client.method_1507(new PJScreen(new ModSettingsScreen())))
                    .method_46434((scaledWidth + 176) / 2 + 2, (scaledHeight - 166) / 2, 20, 20).method_46431());
        });
    }

    // Index of the last column of buttons: the settings button alone fills the first.
    public static int getButtonsRow() { return 0; }

    public static boolean getButtonsVisible() { return ButtonsConfig.getInventoryBindsConfig().getButtonsVisible(); }
}
