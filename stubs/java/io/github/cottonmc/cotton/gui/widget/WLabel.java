// LibGui stand-in: WLabel (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.widget.data.HorizontalAlignment;
import net.minecraft.class_2561;

public class WLabel extends WWidget {
    /**
     * This stub drops the text; LibGui keeps and paints it.
     */
    public WLabel(class_2561 text) { }

    public WLabel setHorizontalAlignment(HorizontalAlignment align) { return this; }
}
