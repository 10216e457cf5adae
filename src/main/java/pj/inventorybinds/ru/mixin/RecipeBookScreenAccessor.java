/*
 * Mixin accessor that reads the private boolean open field of class_507 through isOpen.
 */
package pj.inventorybinds.ru.mixin;

import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_507.class)
public interface RecipeBookScreenAccessor {
    @Accessor("open")
    boolean isOpen();
}
