/*
 * Takes over the effect drawing of class_485 screens while InventoryBinds buttons are visible,
 * moving the column right past the button rows and applying the configured X and Y offsets.
 * moveEffects cancels the original method at its head, sorts the player's effects once, and passes
 * the same x, y and spacing to the background, sprite and description helpers so their layers line
 * up. Wide panels with text are used when at least 120 pixels are available; otherwise 32-pixel
 * icons are drawn, with a tooltip for the one under the cursor.
 */
package pj.inventorybinds.ru.mixin;

import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1058;
import net.minecraft.class_1291;
import net.minecraft.class_1292;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4074;
import net.minecraft.class_465;
import net.minecraft.class_485;
import net.minecraft.class_5244;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import pj.inventorybinds.ru.InventoryBinds;
import pj.inventorybinds.ru.config.ButtonsConfig;

@Mixin(class_485.class)
public abstract class StatusEffectsDisplayMixin extends class_465<class_1703> {
    public StatusEffectsDisplayMixin(class_1703 handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
    }

    /**
     * Gap left for the button rows: one more 20-pixel slot than there are rows, 2 pixels between
     * rows, and a 4-pixel margin. One row gives 2*20+0+4 = 44, and two rows give 3*20+2+4 = 66.
     */
    @Unique
    private int getOffset() {
        return (InventoryBinds.getButtonsRow() + 1) * 20 + (InventoryBinds.getButtonsRow() - 1) * 2 + 4;
    }

    @Inject(
            method = "drawStatusEffects",
            at = @At("HEAD"),
            cancellable = true
    )
    private void moveEffects(class_332 context, int mouseX, int mouseY, CallbackInfo ci) {
        // With the buttons hidden, the method returns without cancelling, so the screen's own
        // effect drawing runs unchanged.
        if (!InventoryBinds.getButtonsVisible()) {
            return;
        }
        if (ButtonsConfig.getInventoryBindsConfig().getHideStatusEffects()) {
            ci.cancel();
            return;
        }
        // From here on the original drawing is always skipped, even when the early return below
        // draws nothing.
        ci.cancel();

        final int configOffsetX = ButtonsConfig.getInventoryBindsConfig().getXOffset();
        final int configOffsetY = ButtonsConfig.getInventoryBindsConfig().getYOffset();
        final int effectsX = field_2776 + field_2792 + 2 + getOffset() + configOffsetX;
        final int availableWidth = field_22789 - effectsX;

        final Collection<class_1293> collection = field_22787.field_1724.method_6026();
        // Nothing is drawn when there are no effects, or when fewer than 32 pixels remain for the
        // narrow icon panel.
        if (collection.isEmpty() || availableWidth < 32) return;

        final boolean showFullDescriptions = availableWidth >= 120;

        // Effects sit 33 pixels apart up to five; beyond that the gap shrinks so the column spans
        // 132 pixels, e.g. seven effects give 132/6 = 22.
        int spacing = 33;
        if (collection.size() > 5) {
            spacing = 132 / (collection.size() - 1);
        }

        // The list is sorted once and reused by every helper, so backgrounds, sprites, text and
        // hover rows share one order.
        final Iterable<class_1293> iterable = Ordering.natural().sortedCopy(collection);
        final int y = field_2800 + configOffsetY;

        drawStatusEffectBackgrounds(context, effectsX, y, spacing, iterable, showFullDescriptions);
        drawStatusEffectSprites(context, effectsX, y, spacing, iterable, showFullDescriptions);

        if (showFullDescriptions) {
            drawStatusEffectDescriptions(context, effectsX, y, spacing, iterable);
        } else if (mouseX >= effectsX && mouseX <= effectsX + 33) {
            int hoverY = y;
            class_1293 hoverInstance = null;
            for (class_1293 instance : iterable) {
                // Row ranges include both ends, so a cursor on a shared boundary picks the later
                // effect.
                if (mouseY >= hoverY && mouseY <= hoverY + spacing) {
                    hoverInstance = instance;
                }
                hoverY += spacing;
            }
            if (hoverInstance != null) {
                List<class_2561> tooltip = List.of(
                        getStatusEffectDescription(hoverInstance),
                        class_1292.method_5577(hoverInstance, 1.0f)
                );
                context.method_51437(this.field_22793, tooltip, Optional.empty(), mouseX, mouseY);
            }
        }
    }

    /**
     * Draws one panel per effect from field_2801: 120x32 at v=166 when wide, otherwise 32x32 at
     * v=198, stepping down by height each time.
     */
    @Unique
    private void drawStatusEffectBackgrounds(class_332 context, int x, int y, int height, Iterable<class_1293> effects, boolean wide) {
        int drawY = y;
        for (class_1293 statusEffectInstance : effects) {
            if (wide) {
                context.method_25302(field_2801, x, drawY, 0, 166, 120, 32);
            } else {
                context.method_25302(field_2801, x, drawY, 0, 198, 32, 32);
            }
            drawY += height;
        }
    }

    @Unique
    private void drawStatusEffectSprites(class_332 context, int x, int y, int height, Iterable<class_1293> effects, boolean wide) {
        class_4074 statusEffectSpriteManager = this.field_22787.method_18505();
        int drawY = y;
        for (class_1293 statusEffectInstance : effects) {
            class_1291 statusEffect = statusEffectInstance.method_5579();
            class_1058 sprite = statusEffectSpriteManager.method_18663(statusEffect);
            // Each sprite is 18x18, inset 7 pixels down and 6 or 7 pixels across depending on the
            // panel width.
            context.method_25298(x + (wide ? 6 : 7), drawY + 7, 0, 18, 18, sprite);
            drawY += height;
        }
    }

    /**
     * Writes the name at y+6 and the duration at y+16, both 28 pixels right of the panel edge.
     */
    @Unique
    private void drawStatusEffectDescriptions(class_332 context, int x, int y, int height, Iterable<class_1293> effects) {
        int drawY = y;
        for (class_1293 statusEffectInstance : effects) {
            class_2561 nameText = getStatusEffectDescription(statusEffectInstance);
            context.method_27535(field_22793, nameText, x + 28, drawY + 6, 0xFFFFFF);
            class_2561 durationText = class_1292.method_5577(statusEffectInstance, 1.0f);
            context.method_27535(field_22793, durationText, x + 28, drawY + 16, 0x7F7F7F);
            drawY += height;
        }
    }

    @Unique
    private class_2561 getStatusEffectDescription(class_1293 effect) {
        class_5250 mutableText = effect.method_5579().method_5560().method_27661();
        // Amplifiers 1 to 9 get the level key for amplifier+1, e.g. amplifier 1 gives
        // enchantment.level.2; any other amplifier gets no suffix.
        if (effect.method_5578() >= 1 && effect.method_5578() <= 9) {
            mutableText.method_10852(class_5244.field_41874).method_10852(class_2561.method_43471("enchantment.level." + (effect.method_5578() + 1)));
        }
        return mutableText;
    }
}
