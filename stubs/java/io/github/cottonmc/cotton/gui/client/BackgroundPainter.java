// LibGui stand-in: BackgroundPainter (nothing painted).
package io.github.cottonmc.cotton.gui.client;

import net.minecraft.class_2960;

public interface BackgroundPainter {
    static BackgroundPainter createNinePatch(class_2960 texture) { return new BackgroundPainter() { }; }

    /**
     * This stub always returns the dark painter; LibGui picks light or dark when painting.
     */
    static BackgroundPainter createLightDarkVariants(BackgroundPainter light, BackgroundPainter dark) { return dark; }
}
