// Stand-in for Minecraft's GameOptions (class_315): the game's key bindings with their default
// keys, and the resource packs it enables when packs load.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    public final class_304[] field_1839 = {
        key("key.attack", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_LEFT),
        key("key.use", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_RIGHT),
        key("key.pickItem", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_MIDDLE),
        key("key.forward", GLFW.GLFW_KEY_W), key("key.left", GLFW.GLFW_KEY_A),
        key("key.back", GLFW.GLFW_KEY_S), key("key.right", GLFW.GLFW_KEY_D),
        key("key.jump", GLFW.GLFW_KEY_SPACE), key("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT),
        key("key.sprint", GLFW.GLFW_KEY_LEFT_CONTROL), key("key.inventory", GLFW.GLFW_KEY_E),
        key("key.swapOffhand", GLFW.GLFW_KEY_F), key("key.drop", GLFW.GLFW_KEY_Q),
        key("key.chat", GLFW.GLFW_KEY_T), key("key.playerlist", GLFW.GLFW_KEY_TAB),
        key("key.command", GLFW.GLFW_KEY_SLASH), key("key.socialInteractions", GLFW.GLFW_KEY_P),
        key("key.screenshot", GLFW.GLFW_KEY_F2), key("key.togglePerspective", GLFW.GLFW_KEY_F5),
        key("key.smoothCamera", -1), key("key.fullscreen", GLFW.GLFW_KEY_F11),
        key("key.spectatorOutlines", -1), key("key.advancements", GLFW.GLFW_KEY_L),
        key("key.hotbar.1", GLFW.GLFW_KEY_1), key("key.hotbar.2", GLFW.GLFW_KEY_2),
        key("key.hotbar.3", GLFW.GLFW_KEY_3), key("key.hotbar.4", GLFW.GLFW_KEY_4),
        key("key.hotbar.5", GLFW.GLFW_KEY_5), key("key.hotbar.6", GLFW.GLFW_KEY_6),
        key("key.hotbar.7", GLFW.GLFW_KEY_7), key("key.hotbar.8", GLFW.GLFW_KEY_8),
        key("key.hotbar.9", GLFW.GLFW_KEY_9), key("key.saveToolbarActivator", GLFW.GLFW_KEY_C),
        key("key.loadToolbarActivator", GLFW.GLFW_KEY_X)
    };
    public final List<String> resourcePacks = new ArrayList<>(List.of("vanilla"));

    private static class_304 key(String translationKey, int code) {
        return key(translationKey, class_3675.class_307.field_1668, code);
    }

    private static class_304 key(String translationKey, class_3675.class_307 type, int code) {
        return new class_304(translationKey, type, code);
    }

    public void method_1627(class_3283 manager) {
        // Each name is enabled without checks; the game first drops names with no matching pack,
        // and incompatible ones, from this list.
        for (String pack : resourcePacks) {
            manager.method_49427(pack);
        }
    }
}
