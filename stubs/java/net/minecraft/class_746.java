// Minecraft stand-in: ClientPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;

public class class_746 {
    public final class_634 field_3944;
    private final Collection<class_1293> statusEffects = new ArrayList<>();

    public class_746(class_634 networkHandler) { this.field_3944 = networkHandler; }

    public Collection<class_1293> method_6026() { return statusEffects; }
}
