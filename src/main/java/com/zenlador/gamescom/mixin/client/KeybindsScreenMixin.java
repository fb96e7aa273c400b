/*
 * Adds a button to the class_6599 screen that reassigns key bindings at random. The button is
 * registered at the start of init. Each press builds a fresh pool of 108 keys and mouse buttons,
 * walks every binding in field_21336.field_1839, and gives each one a key drawn from the pool
 * without replacement, so no two shuffled bindings share a key. Bindings named "key.smoothCamera"
 * or "key.fullscreen" skip the draw and get class_3675.field_16237 instead. After the loop, the
 * list reached through the generated getControlsList accessor gets a single method_49006 call.
 */
package com.zenlador.gamescom.mixin.client;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_459;
import net.minecraft.class_4667;
import net.minecraft.class_6599;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_6599.class)
public abstract class KeybindsScreenMixin extends class_4667 {
    /**
     * Exists only so the mixin can extend class_4667, whose constructor takes these three
     * arguments; extending it makes inherited members such as method_37063, field_21336 and
     * field_22789 reachable from the injected code.
     */
    private KeybindsScreenMixin(class_437 parent, class_315 gameOptions, class_2561 title) {
        super(parent, gameOptions, title);
    }

    /**
     * Mixin generates the body, which reads the target field whose name it infers from the getter,
     * controlsList; the method stays abstract here.
     */
    @Accessor
    abstract class_459 getControlsList();

    /**
     * Injected at the head of init, so the button is added before the rest of the target's init
     * body executes, and again on every later call to init.
     */
    @Inject(method = "init", at = @At("HEAD"))
    private void init(CallbackInfo ci) {
        // The lambda runs on each press, not at init, so every press starts from a full pool and a
        // new Random. The chain ends with method_46434 given field_22789 - 150, 0, 75 and 20; with
        // field_22789 at 854, the first argument is 704.
        method_37063(class_4185.method_46430(class_2561.method_43471("menu.shuffle-keybinds"), button -> {
            // A mutable LinkedList copy is needed because List.of is immutable and keys are
            // removed as they are handed out. It holds 108 entries: 5 from field_1672 by index 0
            // to 4, and 103 from field_1668 looked up by GLFW key code. Each entry can be handed
            // out only once per press, so if more than 108 bindings need a random key, size()
            // reaches 0 and nextInt throws IllegalArgumentException.
            var unusedKeys = new LinkedList<>(List.of(
                    class_3675.class_307.field_1672.field_1674.get(0), // left button
                    class_3675.class_307.field_1672.field_1674.get(1), // right button
                    class_3675.class_307.field_1672.field_1674.get(2), // wheel
                    class_3675.class_307.field_1672.field_1674.get(3),
                    class_3675.class_307.field_1672.field_1674.get(4),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_0),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_1),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_2),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_3),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_4),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_5),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_6),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_7),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_8),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_9),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_A),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_B),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_C),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_D),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_E),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_G),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_H),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_I),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_J),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_K),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_L),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_M),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_N),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_O),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_P),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_Q),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_R),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_S),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_T),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_U),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_V),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_W),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_X),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_Y),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_Z),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F1),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F2),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F3),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F4),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F5),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F6),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F7),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F8),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F9),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F10),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F11),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_F12),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_0),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_1),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_2),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_3),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_4),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_5),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_6),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_7),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_8),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_9),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_ADD),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_DECIMAL),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_ENTER),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_MULTIPLY),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_DIVIDE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_KP_SUBTRACT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_DOWN),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_UP),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_APOSTROPHE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_BACKSLASH),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_COMMA),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_EQUAL),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_GRAVE_ACCENT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT_BRACKET),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_MINUS),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_PERIOD),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT_BRACKET),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_SEMICOLON),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_SLASH),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_SPACE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_TAB),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT_ALT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT_CONTROL),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT_SHIFT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_LEFT_SUPER),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT_ALT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT_CONTROL),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT_SHIFT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_RIGHT_SUPER),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_ENTER),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_BACKSPACE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_DELETE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_END),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_HOME),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_INSERT),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_PAGE_DOWN),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_PAGE_UP),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_CAPS_LOCK),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_PAUSE),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_SCROLL_LOCK),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_MENU),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_PRINT_SCREEN),
                    class_3675.class_307.field_1668.field_1674.get(GLFW.GLFW_KEY_WORLD_1)
            ));

            // Unseeded, so the assignment differs between presses and cannot be reproduced.
            var random = new Random();

            // Bindings are visited in list order and each draw shrinks the pool, so which binding
            // gets which key depends on that order as well as on the random values.
            for (var keyBinding : field_21336.field_1839) {
                // The two names are matched exactly against method_1431's result, and these
                // bindings do not consume a pool entry.
                if (List.of("key.smoothCamera", "key.fullscreen").contains(keyBinding.method_1431())) {
                    // No draw happens on this branch, so the pool keeps all its entries for the
                    // remaining bindings.
                    keyBinding.method_1422(class_3675.field_16237);
                } else {
                    // The index is uniform over the keys still left: with 108 left, i is 0 to 107;
                    // after 10 draws, 0 to 97.
                    var i = random.nextInt(unusedKeys.size());
                    // remove(int) returns the removed key, so the same key cannot be drawn again
                    // within this press.
                    var key = unusedKeys.remove(i);
                    keyBinding.method_1422(key);
                }
            }

            // Called once, after every binding has been changed, rather than once per binding.
            getControlsList().method_49006();
        }).method_46434(field_22789 - 150, 0, 75, 20).method_46431());
    }
}
