// Minecraft stand-in: Registries, with a handful of vanilla items in the item groups.
package net.minecraft;

import static net.minecraft.class_7706.*;

import java.util.ArrayList;
import java.util.List;

public final class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1761> field_44687 = new class_2378<>();

    static {
        register(null, "air");
        register(field_40195, "stone", "granite", "oak_planks", "bricks");
        register(field_41059, "white_wool");
        register(field_40743, "dirt");
        register(field_40197, "crafting_table", "painting");
        register(field_40198, "redstone");
        register(field_41060, "diamond_pickaxe");
        register(field_40202, "diamond_sword");
        register(field_41061, "apple");
        register(field_41062, "stick");
        register(field_40205, "pig_spawn_egg");
    }

    /**
     * Each item belongs to at most one group here; Minecraft lets an item appear in several.
     */
    private static void register(class_5321<class_1761> group, String... ids) {
        List<class_1792> items = new ArrayList<>();
        for (String id : ids) { items.add(field_41178.register(new class_2960("minecraft", id), new class_1792())); }
        if (group != null) { field_44687.register(group.value(), new class_1761(class_2561.method_43471("itemGroup." + group.value().path()), items)); }
    }
}
