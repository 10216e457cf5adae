/*
 * Edits the mod's JSON settings file under the Fabric config directory. The constructor loads it
 * into three numeric text fields and four toggles, held in static fields so the static save and
 * cancel handlers can read them. Those handlers therefore act on the widgets of the most recently
 * built screen. Save loads the file again, copies the widget values over it with fallbacks for bad
 * numbers, writes it back and then, like cancel, opens a class_490 for client.field_1724.
 */
package pj.inventorybinds.ru.gui;

import io.github.cottonmc.cotton.gui.client.BackgroundPainter;
import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;
import io.github.cottonmc.cotton.gui.widget.data.Insets;

import net.fabricmc.fabric.api.util.TriState;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_490;

import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.config.buttons.InventoryBindsConfig;
import pj.inventorybinds.ru.gui.libgui.WButtonExtend;
import pj.inventorybinds.ru.gui.libgui.WTextFieldExtend;
import pj.inventorybinds.ru.gui.libgui.WToggleButtonExtend;

public class ModSettingsScreen extends LightweightGuiDescription {
    /**
     * Static so the method references given to setOnClick can reach them; each new instance
     * overwrites all seven.
     */
    static WTextFieldExtend xOffsetTextArea;
    static WTextFieldExtend yOffsetTextArea;
    static WTextFieldExtend maxRowsTextArea;
    static WToggleButtonExtend bindEditorToggler;
    static WToggleButtonExtend newBindButtonToggler;
    static WToggleButtonExtend visibleButtonsToggler;
    static WToggleButtonExtend hideStatusEffectsToggler;
    public ModSettingsScreen() {
        String configPath = FabricLoader.getInstance().getConfigDir().toString();
        // saveConfig builds the same path.
        String fullConfigPath = configPath + "/inventorybinds/inventorybinds.json";
        // This object only seeds the widgets; saveConfig loads the file afresh instead of keeping
        // it.
        InventoryBindsConfig config = ButtonsConfig.loadConfig(fullConfigPath);

        BackgroundPainter customBackgroundPainter = BackgroundPainter.createLightDarkVariants(BackgroundPainter.createNinePatch(new class_2960("libguiret", "textures/gui/sprites/widget/panel_dark.png")), BackgroundPainter.createNinePatch(new class_2960("libguiret", "textures/gui/sprites/widget/panel_dark.png")));
        WPlainPanel root = (WPlainPanel) new WPlainPanel().setBackgroundPainter(customBackgroundPainter);
        setRootPanel(root);
        root.setSize(200, 200);
        root.setInsets(Insets.ROOT_PANEL);

        WLabel screenName = new WLabel(class_2561.method_43471("gui.inventorybinds.settings").method_27694(style -> style.method_36139(0xD0D0D4)));
        screenName.setHorizontalAlignment(HorizontalAlignment.CENTER);
        root.add(screenName, 0, 0, 200, 1);

        WLabel xOffset = new WLabel(class_2561.method_43471("gui.inventorybinds.x_offset").method_27694(style -> style.method_36139(0xD0D0D4)));
        root.add(xOffset, 0, 19, 97, 1);
        xOffsetTextArea = new WTextFieldExtend();
        // Numbers are shown as plain text; saveConfig parses them back and needs no other format.
        xOffsetTextArea.setText("" + config.getXOffset());
        root.add(xOffsetTextArea, 0, 32, 97, 1);

        WLabel yOffset = new WLabel(class_2561.method_43471("gui.inventorybinds.y_offset").method_27694(style -> style.method_36139(0xD0D0D4)));
        root.add(yOffset, 103, 19, 97, 1);
        yOffsetTextArea = new WTextFieldExtend();
        yOffsetTextArea.setText("" + config.getYOffset());
        root.add(yOffsetTextArea, 103, 32, 97, 1);

        WLabel maxRows = new WLabel(class_2561.method_43471("gui.inventorybinds.max_rows_per_column").method_27694(style -> style.method_36139(0xD0D0D4)));
        root.add(maxRows, 0, 61, 200, 1);
        maxRowsTextArea = new WTextFieldExtend();
        maxRowsTextArea.setText("" + config.getMaxRows());
        root.add(maxRowsTextArea, 0, 74, 200, 1);

        bindEditorToggler = new WToggleButtonExtend(class_2561.method_43471("gui.inventorybinds.bind_editor").method_27694(style -> style.method_36139(0xD0D0D4)));
        bindEditorToggler.setToggle(config.getBindEditorEnabled());
        root.add(bindEditorToggler, 0, 99, 50, 16);

        newBindButtonToggler = new WToggleButtonExtend(class_2561.method_43471("gui.inventorybinds.new_bind_visible").method_27694(style -> style.method_36139(0xD0D0D4)));
        newBindButtonToggler.setToggle(config.getNewBindButtonEnabled());
        root.add(newBindButtonToggler, 0, 124, 50, 16);

        visibleButtonsToggler = new WToggleButtonExtend(class_2561.method_43471("gui.inventorybinds.visible_buttons").method_27694(style -> style.method_36139(0xD0D0D4)));
        visibleButtonsToggler.setToggle(config.getButtonsVisible());
        root.add(visibleButtonsToggler, 0, 149, 50, 16);

        hideStatusEffectsToggler = new WToggleButtonExtend(class_2561.method_43471("gui.inventorybinds.hide_status_effects").method_27694(style -> style.method_36139(0xD0D0D4)));
        hideStatusEffectsToggler.setToggle(config.getHideStatusEffects());
        root.add(hideStatusEffectsToggler, 0, 174, 50, 16);

        WButtonExtend save = new WButtonExtend(class_2561.method_43471("gui.inventorybinds.save").method_27694(style -> style.method_36139(0x1E1E1F)));
        root.add(save, 0, 200, 98, 18);
        // Method references are used because both handlers are static and take no arguments.
        save.setOnClick(ModSettingsScreen::saveConfig);

        WButtonExtend cancel = new WButtonExtend(class_2561.method_43471("gui.inventorybinds.cancel").method_27694(style -> style.method_36139(0x1E1E1F)));
        cancel.setOnClick(ModSettingsScreen::exit);
        root.add(cancel, 104, 200, 98, 18);
    }
    /**
     * The assert only runs when assertions are enabled; otherwise a null field_1724 reaches
     * class_490 as is.
     */
    private static void exit() {
        assert class_310.method_1551().field_1724 != null;
        class_310.method_1551().method_1507(new class_490(class_310.method_1551().field_1724));
    }

    private static void saveConfig() {
        String configPath = FabricLoader.getInstance().getConfigDir().toString();
        String fullConfigPath = configPath + "/inventorybinds/inventorybinds.json";
        // Loading again means any setting that this screen does not show keeps the value the file
        // holds at save time.
        InventoryBindsConfig config = ButtonsConfig.loadConfig(fullConfigPath);

        config.setButtonsVisible(visibleButtonsToggler.getToggle());
        config.setBindEditorEnabled(bindEditorToggler.getToggle());
        config.setNewBindButtonEnabled(newBindButtonToggler.getToggle());
        config.setHideStatusEffects(hideStatusEffectsToggler.getToggle());
        int maxRows;
        // Non-numeric or empty text, and any value of 0 or less, becomes 7: "abc" gives 7, "0"
        // gives 7 and "12" stays 12.
        try { maxRows = Integer.parseInt(maxRowsTextArea.getText()); }
        catch (Exception exception) { maxRows = 7; }
        if (maxRows <= 0) { maxRows = 7; }
        int xOffset;
        // The offsets fall back to 0 only when parsing fails, so negatives such as "-5" are kept
        // as -5.
        try { xOffset = Integer.parseInt(xOffsetTextArea.getText()); }
        catch (Exception exception) { xOffset = 0; }
        int yOffset;
        try { yOffset = Integer.parseInt(yOffsetTextArea.getText()); }
        catch (Exception exception) { yOffset = 0; }
        config.setMaxRows(maxRows);
        config.setXOffset(xOffset);
        config.setYOffset(yOffset);
        // exit runs only after saveConfig returns, so the screen closes once the file has been
        // written.
        ButtonsConfig.saveConfig(fullConfigPath, config);
        exit();
    }

    /**
     * Returns TRUE so LibGui draws this description in dark mode, matching the dark panel texture.
     */
    public TriState isDarkMode() { return TriState.TRUE; }
    public void addPainters() { }
}
