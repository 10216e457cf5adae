// Minecraft stand-in: ItemGroups, the keys.
package net.minecraft;

public final class class_7706 {
    /**
     * Ten groups only; Minecraft also has search, hotbar, inventory and operator groups.
     */
    public static final class_5321<class_1761> field_40195 = key("building_blocks"), field_41059 = key("colored_blocks"),
            field_40743 = key("natural_blocks"), field_40197 = key("functional_blocks"), field_40198 = key("redstone_blocks"),
            field_41060 = key("tools_and_utilities"), field_40202 = key("combat"), field_41061 = key("food_and_drinks"),
            field_41062 = key("ingredients"), field_40205 = key("spawn_eggs");

    private static class_5321<class_1761> key(String id) { return new class_5321<>(new class_2960("minecraft", id)); }
}
