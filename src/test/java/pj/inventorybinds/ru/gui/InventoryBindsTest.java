/*
 * Runs the mod in the launched test client and checks it end to end: tests write a JSON config,
 * open a class_490 screen or build the settings form and ModIconSelectScreen, click widgets, and
 * compare positions, the saved file or the draw calls a rendered screen records. The client, the
 * loaded config and the file at PATH are shared by all tests, so a test that depends on settings
 * calls config first, and player or world changes are put back.
 */
package pj.inventorybinds.ru.gui;

import static org.junit.jupiter.api.Assertions.*;
import static pj.inventorybinds.ru.gui.ModSettingsScreen.*;

import io.github.cottonmc.cotton.gui.widget.*;

import java.nio.file.*;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

import pj.inventorybinds.ru.config.ButtonsConfig;
import pj.inventorybinds.ru.gui.screen.PJScreen;
import pj.inventorybinds.ru.mixin.ChatScreenAccessor;
import pj.inventorybinds.ru.mixin.RecipeBookScreenAccessor;

class InventoryBindsTest {
    /**
     * The same file InventoryBinds loads at start, under the directory FabricLoader gives.
     */
    static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("inventorybinds/inventorybinds.json");
    /**
     * Shared by every test, so a change to its player, world or screen carries into later tests
     * unless undone.
     */
    static final class_310 CLIENT = class_310.method_1551();

    /**
     * Writes then reloads, so the shared config and the file agree before a test builds any
     * screen.
     */
    static void config(String json) throws Exception {
        Files.createDirectories(PATH.getParent());
        Files.writeString(PATH, json);
        ButtonsConfig.loadConfig(PATH.toString());
    }

    /**
     * Takes the index-th direct child of that type in insertion order; toList().get throws
     * IndexOutOfBoundsException when fewer exist.
     */
    static <T> T find(WPanel panel, Class<T> type, int index) { return panel.streamChildren().filter(type::isInstance).map(type::cast).toList().get(index); }

    /**
     * Clicks at (0, 0) with button 0; the button's enabled flag still decides whether its action
     * runs.
     */
    static void click(WPanel panel, int index) { find(panel, WButton.class, index).onClick(0, 0, 0); }

    /**
     * The item grid is the first panel inside the picker's first scroll panel; the scroll bar is
     * skipped because it is not a WPanel.
     */
    static WPanel items(ModIconSelectScreen picker) { return find(find(picker.getRootPanel(), WScrollPanel.class, 0), WPanel.class, 0); }

    static List<WWidget> slots(ModIconSelectScreen picker) { return items(picker).streamChildren().toList(); }

    /**
     * Category buttons come from the root's first WBox, counted from 0.
     */
    static void category(ModIconSelectScreen picker, int index) { click(find(picker.getRootPanel(), WBox.class, 0), index); }

    /**
     * Opening a new class_490 each call runs the init listener again, and the recorded draw calls
     * come back one per line.
     */
    static String render(int mouseX, int mouseY) {
        CLIENT.method_1507(new class_490(CLIENT.field_1724));
        class_332 context = new class_332();
        CLIENT.field_1755.render(context, mouseX, mouseY, 0);
        return String.join("\n", context.calls);
    }

    @Test
    void inventoryGetsSettingsButtonThatOpensTheForm() throws Exception {
        // Empty JSON gives an all-default config, so the button is visible.
        config("{}");
        CLIENT.method_1507(new class_490(CLIENT.field_1724));
        // The settings button is expected as the first button, at the position the listener
        // computes.
        class_4185 button = (class_4185) CLIENT.field_1755.buttons.get(0);
        assertEquals(List.of(303, 37), List.of(button.method_46426(), button.method_46427()));
        // Expected to replace the current screen with a PJScreen holding the settings form.
        button.method_25306();
        assertInstanceOf(ModSettingsScreen.class, ((PJScreen) CLIENT.field_1755).getDescription());
    }

    @Test
    void settingsFormShowsSavesAndCancels() throws Exception {
        // Gson accepts these unquoted keys; yOffset is absent, so the form shows its default 0.
        config("{xOffset:5,maxRows:3,hideStatusEffects:true}");
        ModSettingsScreen form = new ModSettingsScreen();
        // The form's fields are static, so they reflect the form built last; each check builds a
        // new form before editing.
        assertEquals(List.of("5", "0", "3", true), List.of(xOffsetTextArea.getText(), yOffsetTextArea.getText(), maxRowsTextArea.getText(), hideStatusEffectsToggler.getToggle()));
        xOffsetTextArea.setText("-2");
        // A valid negative x is expected to save as given, a non-numeric y as 0.
        yOffsetTextArea.setText("abc");
        // Button 0 of the root panel saves; afterwards the client is expected back on a class_490
        // screen.
        click(form.getRootPanel(), 0);
        var saved = ButtonsConfig.loadConfig(PATH.toString());
        assertEquals(List.of(-2, 0, 3), List.of(saved.getXOffset(), saved.getYOffset(), saved.getMaxRows()));
        assertInstanceOf(class_490.class, CLIENT.field_1755);

        // Snapshot of the file, so the cancel path can be shown to write nothing.
        String before = Files.readString(PATH);
        form = new ModSettingsScreen();
        xOffsetTextArea.setText("9");
        // Cleared so the next assertion proves that cancelling itself opens a class_490 screen.
        CLIENT.field_1755 = null;
        click(form.getRootPanel(), 1);
        assertEquals(before, Files.readString(PATH));
        assertInstanceOf(class_490.class, CLIENT.field_1755);
    }

    @Test
    void invalidRowsSaveAsSevenAndBadFilesLoadDefaults() throws Exception {
        // Each bad value replaces the file's 3 and is expected to come back as 7.
        for (String rows : List.of("0", "-3", "abc")) {
            config("{maxRows:3}");
            ModSettingsScreen form = new ModSettingsScreen();
            maxRowsTextArea.setText(rows);
            click(form.getRootPanel(), 0);
            assertEquals(7, ButtonsConfig.loadConfig(PATH.toString()).getMaxRows());
        }
        // Truncated JSON makes Gson throw; loadConfig catches it and falls back to defaults, so 7
        // is read.
        config("{maxRows:");
        assertEquals(7, ButtonsConfig.getInventoryBindsConfig().getMaxRows());
        // With no file, newBufferedReader throws NoSuchFileException, again giving defaults.
        Files.delete(PATH);
        assertEquals(7, ButtonsConfig.loadConfig(PATH.toString()).getMaxRows());
    }

    @Test
    void pickerListsItemsAndWritesTheChosenId() {
        WTextField field = new WTextField();
        ModSettingsScreen parent = new ModSettingsScreen();
        // The supplier yields the screen shown again after a pick.
        ModIconSelectScreen picker = new ModIconSelectScreen(field, () -> parent);
        List<WWidget> slots = slots(picker);
        // Thirteen items are expected, and index 12 at x 0, y 18 starts a second row.
        assertEquals(List.of(13, 0, 18), List.of(slots.size(), slots.get(12).getX(), slots.get(12).getY()));
        ((WButton) slots.get(0)).onClick(0, 0, 0);
        // Clicking the first slot writes that item's id into the target field.
        assertEquals("minecraft:stone", field.getText());
        // The very parent instance is expected to be shown again, not a new form.
        assertSame(parent, ((PJScreen) CLIENT.field_1755).getDescription());
    }

    @Test
    void pickerSearchesByNameOrIdAndCategoriesByNameOnly() {
        ModIconSelectScreen picker = new ModIconSelectScreen(new WTextField(), ModSettingsScreen::new);
        WTextField search = find(picker.getRootPanel(), WTextField.class, 0);
        // A name-key prefix and an id prefix are both expected to match the same 3 items.
        search.setText("item.minecraft.d");
        assertEquals(3, slots(picker).size());
        search.setText("minecraft:d");
        assertEquals(3, slots(picker).size());
        // With a category chosen, the id-style search is expected to find nothing, as categories
        // match by name only.
        category(picker, 1);
        assertEquals(0, slots(picker).size());
        search.setText("item.minecraft.s");
        assertEquals(2, slots(picker).size());
        // Switching to category 0 keeps the search text and is expected to leave 1 match.
        category(picker, 0);
        assertEquals(1, slots(picker).size());
        // A lone result must still fit within the item panel's height.
        assertTrue(slots(picker).get(0).getHeight() <= items(picker).getHeight());
    }

    @Test
    void categoryStaysEmptyWithoutWorldOrConnection() {
        // Saved so it can be restored after picking category 9 with no player or world.
        class_746 player = CLIENT.field_1724;
        CLIENT.field_1724 = null;
        CLIENT.field_1687 = null;
        ModIconSelectScreen picker = new ModIconSelectScreen(new WTextField(), ModSettingsScreen::new);
        category(picker, 9);
        // Restored before asserting, so later tests keep a player and world even if the assertion
        // fails.
        CLIENT.field_1724 = player;
        CLIENT.field_1687 = new class_638(player.field_3944);
        assertEquals(0, slots(picker).size());
    }

    @Test
    void effectsMoveRightOfTheButtonsByTheOffsets() throws Exception {
        // Across these tests the effect box x is 325 plus xOffset (330, 395, 307, 308) and y is 37
        // plus yOffset, here 37 + 3 = 40.
        config("{xOffset:5,yOffset:3}");
        assertTrue(render(0, 0).contains("inventory.png 330 40 0 198 32 32"));
    }

    @Test
    void effectsHiddenVanillaOrWithoutRoom() throws Exception {
        config("{hideStatusEffects:true}");
        // Any " 32 32" draw would be a compact effect box, so its absence means all are hidden.
        assertFalse(render(0, 0).contains(" 32 32"));
        config("{buttonsVisible:false,hideStatusEffects:true}");
        // With the buttons hidden, the wide 120×32 box is expected at 303, 37 despite
        // hideStatusEffects.
        assertTrue(render(0, 0).contains("inventory.png 303 37 0 166 120 32"));
        // xOffset 71 is expected to leave no room and hide the effects, while 70 still fits at 325
        // + 70 = 395.
        config("{xOffset:71}");
        assertFalse(render(0, 0).contains(" 32 32"));
        config("{xOffset:70}");
        assertTrue(render(0, 0).contains("inventory.png 395 37 0 198 32 32"));
    }

    @Test
    void wideEffectsShowNumeralsAndNarrowOnesSqueezeAndHover() throws Exception {
        // At xOffset −18 the wide boxes start at 307, with names at 335 on rows 33 px apart: 43,
        // 76, 109, 142.
        config("{xOffset:-18}");
        CLIENT.field_1724.method_6026().add(new class_1293(new class_1291("haste"), 2000, 9));
        CLIENT.field_1724.method_6026().add(new class_1293(new class_1291("luck"), 3000, 10));
        String frame = render(0, 0);
        // Amplifier 9 is expected to show the level-10 key, while luck at amplifier 10 shows no
        // numeral.
        assertTrue(frame.contains("307 37 0 166 120 32") && frame.contains("regeneration 335 43") && frame.contains("speed enchantment.level.2 335 76"));
        assertTrue(frame.contains("haste enchantment.level.10 335 109") && frame.contains("luck 335 142"));
        for (int i = 0; i < 2; i++) { CLIENT.field_1724.method_6026().add(new class_1293(new class_1291("luck"), 4000, 0)); }
        // With six effects at xOffset −17, compact 32×32 boxes are expected from y 37 down to y
        // 167.
        config("{xOffset:-17}");
        // With the mouse at 325, 70, the speed effect's tooltip is expected to be drawn at that
        // point.
        frame = render(325, 70);
        // Removes the effects whose method_5584 is 2000 or more, the values this test passed,
        // before asserting, so a failure cannot leave them behind.
        CLIENT.field_1724.method_6026().removeIf(effect -> effect.method_5584() >= 2000);
        assertTrue(frame.contains("308 37 0 198 32 32") && frame.contains("308 167 0 198 32 32"));
        assertTrue(frame.contains("drawTooltip [effect.minecraft.speed enchantment.level.2, 1:00] 325 70"));
    }

    @Test
    void accessorsReadTheTargetsFields() {
        class_408 chat = new class_408();
        CLIENT.method_1507(chat);
        // The casts succeed only if the launcher applied the accessor mixins to these classes.
        assertNotNull(((ChatScreenAccessor) chat).inv$getChatField());
        class_507 recipeBook = new class_507();
        // Opened first so that isOpen is expected to report true.
        recipeBook.toggleOpen();
        assertTrue(((RecipeBookScreenAccessor) recipeBook).isOpen());
    }
}
