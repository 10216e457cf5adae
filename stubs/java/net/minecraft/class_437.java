// Minecraft stand-in: Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 {
    public final List<class_339> buttons = new ArrayList<>();
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793 = new class_327();

    public void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
        // Only the after-init event fires here; Fabric also fires a before-init event.
        ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(client, this, width, height));
    }

    protected void method_25426() { }

    public void render(class_332 context, int mouseX, int mouseY, float delta) { }
}
