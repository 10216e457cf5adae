// Minecraft stand-in: DrawContext; each draw call is recorded as a line of text, nothing is painted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    private void record(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) { line.append(line.length() == 0 ? "" : " ").append(part); }
        calls.add(line.toString());
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { record("drawTexture", texture, x, y, u, v, width, height); }

    public void method_25298(int x, int y, int z, int width, int height, class_1058 sprite) { record("drawSprite", sprite, x, y, z, width, height); }

    /**
     * Returns the start x; Minecraft returns the x after the drawn text.
     */
    public int method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        record("drawTextWithShadow", text, x, y, color);
        return x;
    }

    public void method_51437(class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y) { record("drawTooltip", text, x, y); }
}
