/*
 * Launches the game in a separate JVM over a temporary game folder and reads all it printed, where
 * each screen it opens and each text it draws appears as a line. Three tests change the config
 * file before launching: no file, a malformed file, or dev mode turned on. The last test instead
 * checks within this JVM what the entrypoints registered and how damage is taken.
 */
package com.zenlador.gamescom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenlador.gamescom.block.GoalBlock;
import com.zenlador.gamescom.block.StartBlock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The game started as the README starts it (a JVM of its own with the agent), the config
 * file, the main menu or the title screen, and what the entrypoints register.
 */
class StartupTest {
    /**
     * Each test gets a new empty game folder, so the first launch finds no config.
     */
    @TempDir
    Path gameDir;

    @Test
    void firstStartWritesTheConfigAndTheNextStartReadsItsEdits() throws Exception {
        // With no config present, the first start writes one with comments and default values.
        String output = TestGame.startProcess(gameDir);
        Path config = gameDir.resolve("config/gamescom.json5");
        String json = Files.readString(config);
        assertTrue(json.contains("// The display title of the world"), json);
        assertTrue(json.contains("\"worldDisplayName\": \"Castle\""), json);
        assertTrue(json.contains("\"goldTime\": 120000"), json);
        // Output lines of the form screen <class> and text "..." show what was opened and drawn.
        assertTrue(output.contains("screen com.zenlador.gamescom.screens.MainMenuScreen"), output);
        for (String text : List.of("Castle", "Map 1", "Run from the start to the goal as fast as you can.",
                "The clock starts on the start block.", "Start", "Gamescom 2024", "01:00.000", "by Robin",
                "zenlador Team", "01:30.000", "by Kim", "Gold", "02:00.000", "Silver", "03:00.000", "Bronze",
                "05:00.000", "More maps at zenlador.com")) {
            assertTrue(output.contains("text \"" + text + "\""), text + " missing in\n" + output);
        }

        // Only the display name is edited; the next launch must read the edit.
        Files.writeString(config, json.replace("\"Castle\"", "\"Dungeon\""));
        assertTrue(TestGame.startProcess(gameDir).contains("text \"Dungeon\""));
    }

    @Test
    void malformedConfigIsLoggedAndLeftAsItIs() throws Exception {
        Path config = Files.createDirectories(gameDir.resolve("config")).resolve("gamescom.json5");
        // The JSON is cut off after its first key.
        Files.writeString(config, "{ \"worldNumber\": ");
        String output = TestGame.startProcess(gameDir);
        assertTrue(output.contains("Failed to load config"), output);
        // Loading fails, yet the menu is still drawn afterwards with the default name.
        assertTrue(output.indexOf("text \"Castle\"") > output.indexOf("Failed to load config"), output);
        // The broken file is not overwritten with defaults.
        assertEquals("{ \"worldNumber\": ", Files.readString(config));
    }

    @Test
    void devModeOpensTheVanillaTitleScreen() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/gamescom.json5"), "{ \"enableDevMode\": true }");
        String output = TestGame.startProcess(gameDir);
        // Dev mode opens class_442 instead of the mod's menu, so no Start text appears.
        assertTrue(output.contains("screen net.minecraft.class_442"), output);
        assertFalse(output.contains("text \"Start\""), output);
    }

    @Test
    void entrypointsRegisterTheBlocksAndRefuseDamageToPlayers() {
        // The shared mod is the same instance the client entrypoint publishes.
        assertSame(TestGame.mod(), GamescomClient.instance());
        assertSame(StartBlock.BLOCK, class_7923.field_41175.get(new class_2960("gamescom", "start")));
        assertSame(GoalBlock.BLOCK, class_7923.field_41175.get(new class_2960("gamescom", "goal")));
        assertSame(StartBlock.ITEM, class_7923.field_41178.get(new class_2960("gamescom", "start")));
        assertSame(GoalBlock.ITEM, class_7923.field_41178.get(new class_2960("gamescom", "goal")));
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // Firing the item-group event into empty entries must add exactly the two block items,
        // start before goal.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).invoker().modifyEntries(entries);
        assertEquals(List.of(StartBlock.ITEM, GoalBlock.ITEM), entries.items);

        class_1937 world = new class_1937();
        class_3222 player = new class_3222(world);
        class_1309 zombie = new class_1309(null, world);
        // The player refuses the damage and keeps 20 health, while the other living entity takes 5
        // and drops to 15.
        assertFalse(player.method_5643(new class_1282(), 5.0F));
        assertTrue(zombie.method_5643(new class_1282(), 5.0F));
        assertEquals(20.0F, player.getHealth());
        assertEquals(15.0F, zombie.getHealth());
    }
}
