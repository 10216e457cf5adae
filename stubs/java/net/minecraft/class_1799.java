// Minecraft stand-in: ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    public class_1792 method_7909() { return item; }

    /**
     * Only the item's path decides emptiness; stack counts aren't modelled.
     */
    public boolean method_7960() { return class_7923.field_41178.method_10221(item).path().equals("air"); }

    public class_2561 method_7964() {
        class_2960 id = class_7923.field_41178.method_10221(item);
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }
}
