// Minecraft stand-in: MutableText; a translatable text reads as its key, as with no language loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) { this.content = content; }

    /**
     * The updater is ignored, so no style is applied, unlike Minecraft.
     */
    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { return this; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content);
        copy.siblings.addAll(siblings);
        return copy;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(content);
        siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    public String toString() { return getString(); }
}
