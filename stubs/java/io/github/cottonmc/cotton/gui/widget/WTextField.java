// LibGui stand-in: WTextField (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class WTextField extends WWidget {
    private String text = "";
    private Consumer<String> onChanged;

    public void setText(String text) {
        this.text = text;
        if (onChanged != null) { onChanged.accept(text); }
    }

    public String getText() { return text; }

    public WTextField setSuggestion(class_2561 suggestion) { return this; }

    /**
     * This stub ignores the limit; LibGui cuts text to this length.
     */
    public WTextField setMaxLength(int maxLength) { return this; }

    public void setChangedListener(Consumer<String> onChanged) { this.onChanged = onChanged; }
}
