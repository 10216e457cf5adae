// LibGui stand-in: WPanel (nothing painted).
package io.github.cottonmc.cotton.gui.widget;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.BackgroundPainter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public abstract class WPanel extends WWidget {
    protected final List<WWidget> children = new ArrayList<>();

    /**
     * This stub drops the painter; LibGui stores it and paints with it.
     */
    public WPanel setBackgroundPainter(BackgroundPainter painter) { return this; }

    public Stream<WWidget> streamChildren() { return children.stream(); }

    public void validate(GuiDescription description) { children.forEach(child -> child.validate(description)); }
}
