/*
 * Mixin accessor that exposes the private chatField of class_408 as class_342 through
 * inv$getChatField.
 */
package pj.inventorybinds.ru.mixin;

import net.minecraft.class_342;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_408.class)
public interface ChatScreenAccessor {
    @Accessor("chatField")
    class_342 inv$getChatField();
}
