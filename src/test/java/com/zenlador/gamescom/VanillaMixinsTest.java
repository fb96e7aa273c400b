/*
 * Checks each change the mod makes to game classes through the game's own methods, mostly in
 * pairs: once as normal and once inside inDevMode. Several tests work on the shared client and its
 * world, so each restores what it changed, such as key bindings, game mode or the open screen.
 */
package com.zenlador.gamescom;

import static com.zenlador.gamescom.TestGame.CLIENT;
import static com.zenlador.gamescom.TestGame.click;
import static com.zenlador.gamescom.TestGame.mod;
import static com.zenlador.gamescom.TestGame.startWorld;
import static com.zenlador.gamescom.TestGame.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenlador.gamescom.block.GoalBlock;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_304;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.class_3898;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_429;
import net.minecraft.class_6599;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod's mixins into vanilla classes, reached through the stand-in's own
 * methods as the agent has transformed them, with and without dev mode.
 */
class VanillaMixinsTest {

    /**
     * Dev mode must be off before any test, because inDevMode sets it to false at the end instead
     * of restoring the earlier value.
     */
    @BeforeAll
    static void startGame() {
        assertFalse(mod().config().enableDevMode);
    }

    /**
     * Turns dev mode on only for the action and off again even if it throws, returning the
     * action's result.
     */
    private static <T> T inDevMode(Supplier<T> action) {
        mod().config().enableDevMode = true;
        try {
            return action.get();
        } finally {
            mod().config().enableDevMode = false;
        }
    }

    @Test
    void pauseMenuOffersItsOwnButtonsAndDevModeKeepsVanillas() {
        startWorld();
        CLIENT.pressKey(256);
        assertTrue(texts().containsAll(List.of("Back to Game", "Replay Viewer", "Options...", "Restart")));
        click("Back to Game");
        assertNull(CLIENT.currentScreen);
        CLIENT.pressKey(256);
        click("Options...");
        assertInstanceOf(class_429.class, CLIENT.currentScreen);
        CLIENT.pressKey(256);
        var world = CLIENT.field_1687;
        // State is forced to RUN so that Restart is shown to put a run in progress back to PRE_RUN
        // in a new world object.
        mod().state(State.RUN);
        click("Restart");
        assertNotSame(world, CLIENT.field_1687);
        assertNull(CLIENT.currentScreen);
        assertEquals(State.PRE_RUN, mod().state());

        List<String> vanilla = inDevMode(() -> {
            CLIENT.pressKey(256);
            return texts();
        });
        // The dev-mode pause screen is closed so that later tests start without one.
        CLIENT.method_1507(null);
        assertTrue(vanilla.contains("Save and Quit to Title"));
        assertFalse(vanilla.contains("Restart"));
    }

    @Test
    void shuffleGivesEveryBindingItsOwnPoolKeyAndUnbindsTwo() {
        // The binding array is shuffled in place, so the old keys are saved by index and put back
        // in finally.
        class_304[] bindings = CLIENT.field_1690.field_1839;
        var before = Arrays.stream(bindings).map(class_304::getBoundKey).toList();
        try {
            CLIENT.method_1507(new class_6599(null, CLIENT.field_1690));
            click("Shuffle");
            var first = Arrays.stream(bindings).map(class_304::getBoundKey).toList();
            var used = new HashSet<class_3675.class_306>();
            for (class_304 binding : bindings) {
                var key = binding.getBoundKey();
                // The two named bindings must be left on class_3675.field_16237, while every other
                // binding gets a key from one of the two key pools, and no key is used twice.
                if (List.of("key.smoothCamera", "key.fullscreen").contains(binding.method_1431())) {
                    assertSame(class_3675.field_16237, key);
                } else {
                    assertTrue(class_3675.class_307.field_1668.field_1674.containsValue(key)
                            || class_3675.class_307.field_1672.field_1674.containsValue(key), binding.method_1431());
                    assertTrue(used.add(key), "key given twice: " + key);
                }
            }
            click("Shuffle");
            // A second shuffle must give a different assignment.
            assertNotEquals(first, Arrays.stream(bindings).map(class_304::getBoundKey).toList());
        } finally {
            for (int i = 0; i < bindings.length; i++) {
                bindings[i].method_1422(before.get(i));
            }
            CLIENT.method_1507(null);
        }
    }

    @Test
    void adventureRefusesEntitiesAndBlocksButButtonsAndLevers() {
        startWorld();
        var manager = CLIENT.interactionManager;
        var player = CLIENT.player;
        var hand = class_1268.field_5808;
        var entity = new class_1309(null, CLIENT.field_1687);
        // The goal block is placed at x 0; place puts the button and lever at x 1 and 2.
        var goal = place(GoalBlock.BLOCK, 0);
        try {
            // In field_9216, interacting with or attacking the entity and using the goal block all
            // give field_5814, and the entity keeps 20 health.
            manager.setGameMode(class_1934.field_9216);
            assertEquals(class_1269.field_5814, manager.method_2905(player, entity, hand));
            assertEquals(class_1269.field_5814, manager.method_2917(player, entity, new class_3966(entity), hand));
            manager.method_2918(player, entity);
            assertEquals(20.0F, entity.getHealth());
            assertEquals(class_1269.field_5814, manager.method_2896(player, hand, goal));
            // A stone button and a lever stay usable and give field_5812.
            assertEquals(class_1269.field_5812, manager.method_2896(player, hand, place(class_2246.STONE_BUTTON, 1)));
            assertEquals(class_1269.field_5812, manager.method_2896(player, hand, place(class_2246.LEVER, 2)));

            // In field_9215 the same calls go through with field_5811, and the attack does harm.
            manager.setGameMode(class_1934.field_9215);
            assertEquals(class_1269.field_5811, manager.method_2905(player, entity, hand));
            assertEquals(class_1269.field_5811, manager.method_2917(player, entity, new class_3966(entity), hand));
            manager.method_2918(player, entity);
            assertTrue(entity.getHealth() < 20.0F);
            assertEquals(class_1269.field_5811, manager.method_2896(player, hand, goal));
        } finally {
            // The game mode is set back for later tests on the shared client.
            manager.setGameMode(class_1934.field_9215);
        }
    }

    /**
     * Sets the block at x, 64, 0 in the client world and returns a hit result at that position for
     * method_2896.
     */
    private static class_3965 place(class_2248 block, int x) {
        var pos = new class_2338(x, 64, 0);
        CLIENT.field_1687.method_8501(pos, block.getDefaultState());
        return new class_3965(pos);
    }

    @Test
    void farmlandIsTrampledOnlyInDevMode() {
        var world = new class_1937();
        var pos = new class_2338(0, 64, 0);
        Supplier<class_2248> fall = () -> {
            world.method_8501(pos, class_2246.FARMLAND.getDefaultState());
            // A player falls 3.0 onto newly placed farmland, and the block left there is returned.
            class_2246.FARMLAND.method_9554(world, world.method_8320(pos), pos, new class_3222(world), 3.0F);
            return world.method_8320(pos).method_26204();
        };
        // Outside dev mode the farmland stays; in dev mode it turns to dirt.
        assertSame(class_2246.FARMLAND, fall.get());
        assertSame(class_2246.DIRT, inDevMode(fall));
    }

    @Test
    void playerFireTicksAreCappedAtOneOutsideDevMode() {
        var player = new class_3222(new class_1937());
        Supplier<Integer> burn = () -> {
            player.method_20803(100);
            return player.getFireTicks();
        };
        // Setting 100 fire ticks leaves 1 outside dev mode and the full 100 in it.
        assertEquals(1, burn.get());
        assertEquals(100, inDevMode(burn));
    }

    @Test
    void shutdownIsDelayedByUnloadingChunksOnlyInDevMode() {
        var storage = new class_3898();
        // With one chunk queued to unload, method_39992 gives false normally and true in dev mode.
        storage.chunksToUnload.add(0L);
        assertFalse(storage.method_39992());
        assertTrue(inDevMode(storage::method_39992));
    }

    @Test
    void worldPackIsEnabledAfterVanilla() {
        // The world's pack comes after vanilla in the list of enabled names.
        assertEquals(List.of("vanilla", "file/castle.zip"), CLIENT.getResourcePackManager().getEnabledNames());
    }
}
