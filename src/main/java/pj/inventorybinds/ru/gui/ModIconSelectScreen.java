/*
 * Builds a dark picker that fills a text field with an item id. The search field and the ten
 * category buttons both feed refreshItems, which empties the scrollable grid and rebuilds it as
 * 18-pixel slot buttons, twelve per row. It fills the grid either from the entries of
 * class_7923.field_41178 or from the stacks of the selected group. Typing always drops back to the
 * all-items view, while a category click keeps its group and disables only its own button.
 * Clicking a slot writes the id into targetField and opens a PJScreen around a parent built by
 * parentSupplier at that moment.
 */
package pj.inventorybinds.ru.gui;

import io.github.cottonmc.cotton.gui.client.BackgroundPainter;
import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WBox;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WLabel;
import io.github.cottonmc.cotton.gui.widget.WPlainPanel;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.data.Axis;
import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;
import io.github.cottonmc.cotton.gui.widget.data.Insets;
import io.github.cottonmc.cotton.gui.widget.icon.ItemIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_634;
import net.minecraft.class_7699;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import pj.inventorybinds.ru.gui.libgui.ClearablePlainPanel;
import pj.inventorybinds.ru.gui.libgui.WButtonCategory;
import pj.inventorybinds.ru.gui.libgui.WButtonSlot;
import pj.inventorybinds.ru.gui.libgui.WScrollBarExtend;
import pj.inventorybinds.ru.gui.libgui.WScrollPanelExtend;
import pj.inventorybinds.ru.gui.libgui.WTextFieldExtend;
import pj.inventorybinds.ru.gui.screen.PJScreen;

public class ModIconSelectScreen extends LightweightGuiDescription {
    private final WTextField targetField;
    private final Supplier<LightweightGuiDescription> parentSupplier;
    private WTextField searchField;

    private WScrollPanelExtend scrollPanel;
    private ClearablePlainPanel itemsPanel;
    /**
     * Kept so a category click can re-enable every button before disabling its own, and so a reset
     * can re-enable them all.
     */
    private final ArrayList<WButton> allCategoryButtons = new ArrayList<>();
    /**
     * Group that refreshItems lists; null selects the all-items view instead.
     */
    private class_5321<class_1761> currentGroup;
    /**
     * The order of these keys is the left-to-right order of the category buttons.
     */
    private static final List<class_5321<class_1761>> GROUP_KEYS = List.of(
            class_7706.field_40195,
            class_7706.field_41059,
            class_7706.field_40743,
            class_7706.field_40197,
            class_7706.field_40198,
            class_7706.field_41060,
            class_7706.field_40202,
            class_7706.field_41061,
            class_7706.field_41062,
            class_7706.field_40205
    );


    public ModIconSelectScreen(WTextField targetField, Supplier<LightweightGuiDescription> parentSupplier) {
        this.targetField = targetField;
        this.parentSupplier = parentSupplier;

        BackgroundPainter customBackgroundPainter = BackgroundPainter.createLightDarkVariants(BackgroundPainter.createNinePatch(new class_2960("libguiret", "textures/gui/sprites/widget/panel_dark.png")), BackgroundPainter.createNinePatch(new class_2960("libguiret", "textures/gui/sprites/widget/panel_dark.png")));
        WPlainPanel root = (WPlainPanel) new WPlainPanel().setBackgroundPainter(customBackgroundPainter);
        setRootPanel(root);
        root.setSize(200, 236);
        root.setInsets(Insets.ROOT_PANEL);

        searchField = new WTextFieldExtend();
        searchField.setSuggestion(class_2561.method_43471("gui.inventorybinds.search_suggestion"));
        searchField.setMaxLength(236);
        // Each keystroke goes through the one-argument refreshItems, which resets the category, so
        // a search always runs over all items.
        searchField.setChangedListener(this::refreshItems);

        WLabel screenName = new WLabel(class_2561.method_43471("gui.inventorybinds.edit_icon").method_27694(style -> style.method_36139(0xD0D0D4)));
        screenName.setHorizontalAlignment(HorizontalAlignment.CENTER);


        root.add(screenName, 0, 0, 236, 1);
        root.add(searchField, 1, 20, 236, 1);
        WBox categories = new WBox(Axis.HORIZONTAL);
        categories.setSpacing(2);
        for (class_5321<class_1761> key : GROUP_KEYS) {
            class_1761 group = class_7923.field_44687.method_29107(key);
            class_1799 iconStack = group.method_7747();
            WButtonCategory catButton = new WButtonCategory(group.method_7737());
            catButton.setIcon(new ItemIcon(iconStack));
            allCategoryButtons.add(catButton);
            // The key is stored before the refresh with resetCategory false, so the rebuild lists
            // this group's stacks. The buttons are toggled afterwards because that call leaves
            // them alone.
            catButton.setOnClick(() -> {
                this.currentGroup = key;
                refreshItems(searchField.getText(), false);

                for (WButton button : allCategoryButtons) { button.setEnabled(true); }
                catButton.setEnabled(false);
            });

            categories.add(catButton, 22, 22);
        }
        root.add(categories, 0, 43, 18, 18);
        
        itemsPanel = new ClearablePlainPanel();
        scrollPanel = new WScrollPanelExtend(itemsPanel);
        scrollPanel.setVerticalScrollBar(new WScrollBarExtend(Axis.VERTICAL));
        root.add(scrollPanel, 0, 67, 236, 162);

        // The refreshItems("", true) call below sets currentGroup back to null, so the first view
        // lists all items unfiltered.
        if (!GROUP_KEYS.isEmpty()) { this.currentGroup = GROUP_KEYS.get(0); }
        refreshItems("", true);
    }

    private void refreshItems(String filter) { this.refreshItems(filter, true); }

    /**
     * resetCategory true re-enables every category button and clears currentGroup before building.
     * Every call clears the grid and rebuilds it from nothing, so no slot survives from an earlier
     * filter.
     */
    private void refreshItems(String filter, boolean resetCategory) {
        scrollPanel.getVerticalScrollBar().setValue(0);
        itemsPanel.clearAllChildren();

        int maxItemsInRow = 12;
        int slotSize = 18;
        
        if (resetCategory) {
            for (WButton button : allCategoryButtons) { button.setEnabled(true); }
            currentGroup = null;
        }
        
        if (currentGroup == null) {
            int col = 0;
            int row = 0;

            // The all-items view keeps an item when its lowered display name or id contains the
            // lowered filter. An empty filter keeps every non-empty stack; "stone" keeps anything
            // with "stone" in either string.
            String lowered = filter.toLowerCase(Locale.ROOT);
            for (class_1792 item : class_7923.field_41178) {
                class_1799 stack = new class_1799(item);
                if (stack.method_7960()) { continue; }

                String id = class_7923.field_41178.method_10221(item).toString();
                String name = stack.method_7964().getString().toLowerCase(Locale.ROOT);

                if (!lowered.isEmpty() && !name.contains(lowered) && !id.contains(lowered)) { continue; }
                // Ids containing "painting" are left out in both views, even when the filter
                // matches.
                if (id.contains("painting")) { continue; }

                WButtonSlot button = new WButtonSlot(stack.method_7964());
                button.setIcon(new ItemIcon(stack));
                // The id is captured per button. parentSupplier is only called on click, so the
                // parent description is created then and not when the grid is built.
                button.setOnClick(() -> {
                    targetField.setText(id);
                    class_310.method_1551().method_1507(new PJScreen(parentSupplier.get()));
                });
                itemsPanel.add(button, slotSize * col, slotSize * row, slotSize, slotSize);

                // Wraps after twelve slots: the 13th match leaves col at 12, which resets it to 0
                // on row 1, so the 14th sits at pixel (18, 18).
                if (++col >= maxItemsInRow) {
                    col = 0;
                    row++;
                }
            }

            itemsPanel.validate(this);
            return;
        }

        class_1761 group = class_7923.field_44687.method_29107(currentGroup);
        // Entries are refreshed before reading, so the stacks below come from the features and
        // registries of the current client state.
        ensureGroupEntriesLoaded(group);

        Collection<class_1799> stacks = group.method_47313();

        int col = 0;
        int row = 0;

        String lowered = filter.toLowerCase(Locale.ROOT);
        for (class_1799 stack : stacks) {
            String name = stack.method_7964().getString().toLowerCase(Locale.ROOT);
            // Unlike the all-items view, the group view matches the display name only, not the id.
            if (!lowered.isEmpty() && !name.contains(lowered)) { continue; }

            String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            if (id.contains("painting")) { continue; }

            WButtonSlot button = new WButtonSlot(stack.method_7964());
            button.setIcon(new ItemIcon(stack));
            button.setOnClick(() -> {
                targetField.setText(id);
                class_310.method_1551().method_1507(new PJScreen(parentSupplier.get()));
            });
            itemsPanel.add(button, slotSize * col, slotSize * row, slotSize, slotSize);

            if (++col >= maxItemsInRow) {
                col = 0;
                row++;
            }
        }


        // Height is rows times 18 plus 1, a partly filled last row counting as a row. With 30
        // matches there are three rows and height is 55; a full last row adds nothing extra.
        if (col > 0) { row++; }
        itemsPanel.setSize(itemsPanel.getWidth(), row * slotSize + 1);
        scrollPanel.getVerticalScrollBar().setMaxValue(row * slotSize + 1);

        scrollPanel.getVerticalScrollBar().setHovered(true);
        // The scroll value was set to 0 at the start; here it is set again only after the new
        // maximum is known.
        scrollPanel.getVerticalScrollBar().setValue(1);

        itemsPanel.validate(this);
    }

    /**
     * Features come from the network handler, else from client.field_1687, else
     * class_7701.field_40182; registries follow the same order but end at null, and then no update
     * is made. hasPerms is true whenever client.field_1724 is set. Any Throwable is swallowed,
     * leaving the group's stacks as they were.
     */
    private void ensureGroupEntriesLoaded(class_1761 group) {
        try {
            class_310 client = class_310.method_1551();
            class_634 networkHandler = client.method_1562();
            class_7699 features = networkHandler != null ? networkHandler.method_45735()
                    : (client.field_1687 != null ? client.field_1687.method_45162() : class_7701.field_40182);
            class_5455 registries = networkHandler != null ? networkHandler.method_29091()
                    : (client.field_1687 != null ? client.field_1687.method_30349() : null);
            boolean hasPerms = client.field_1724 != null;

            if (registries != null) {
                group.method_47306(new class_1761.class_8128(features, hasPerms, registries));
            }
        } catch (Throwable ignored) { }
    }

    /**
     * Returns TRUE so LibGui draws this description in dark mode.
     */
    public TriState isDarkMode() { return TriState.TRUE; }

    /**
     * Body is empty; the root's look comes from the painter set in the constructor.
     */
    public void addPainters() { }
}
