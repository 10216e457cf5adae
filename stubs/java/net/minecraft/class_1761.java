// Minecraft stand-in: ItemGroup; its display stacks are filled by updateEntries.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_1761 {
    private final class_2561 displayName;
    private final List<class_1792> items;
    private final List<class_1799> displayStacks = new ArrayList<>();

    class_1761(class_2561 displayName, List<class_1792> items) {
        this.displayName = displayName;
        this.items = items;
    }

    public class_2561 method_7737() { return displayName; }

    public class_1799 method_7747() { return new class_1799(items.get(0)); }

    public Collection<class_1799> method_47313() { return displayStacks; }

    /**
     * The display context is ignored; entries are simply the group's items, unlike Minecraft's
     * feature-filtered collector.
     */
    public void method_47306(class_8128 displayContext) {
        displayStacks.clear();
        items.forEach(item -> displayStacks.add(new class_1799(item)));
    }

    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) { }
}
