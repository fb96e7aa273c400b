/*
 * Plays the shared client through a whole run as a player would: clicking Start copies the castle
 * world, touching the start block begins the HUD timer, pausing freezes it, and touching the goal
 * opens the credits with the time and its medal. The helpers place the two blocks in the
 * integrated server's overworld and call the block's method_9548 directly instead of moving an
 * entity. hudTime ticks and draws a frame, then takes the first drawn text shaped like a time, so
 * it depends on TIME matching only timer strings. Further tests cover the credits' medals and
 * exits, the website link and the menu layout.
 */
package com.zenlador.gamescom;

import static com.zenlador.gamescom.TestGame.CLIENT;
import static com.zenlador.gamescom.TestGame.SAVES;
import static com.zenlador.gamescom.TestGame.mod;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenlador.gamescom.block.GoalBlock;
import com.zenlador.gamescom.block.StartBlock;
import com.zenlador.gamescom.screens.CreditsScreen;
import com.zenlador.gamescom.screens.MainMenuScreen;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3222;
import net.minecraft.class_3445;
import net.minecraft.class_3468;
import net.minecraft.class_433;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.Test;

/**
 * Start and its world copies, the start and goal blocks, the HUD timer and pausing, the
 * credits with their medal, and the website link, all as a player reaches them.
 */
class RunTest {
    /**
     * The two blocks sit on one row, nine apart; placeBlocks puts a new block at each.
     */
    private static final class_2338 START = new class_2338(0, 64, 0);
    private static final class_2338 GOAL = new class_2338(9, 64, 0);
    /** A time as the HUD and the credits draw it. */
    private static final String TIME = "\\d\\d:\\d\\d\\.\\d\\d\\d";

    /**
     * Calls method_9548 on the block found at pos, with the entity that touches it.
     */
    private static void touch(class_2338 pos, class_1297 entity) {
        class_1937 world = CLIENT.server.overworld;
        var state = world.method_8320(pos);
        state.method_26204().method_9548(state, world, pos, entity);
    }

    /**
     * The goal goes through method_9567 with a null placer and an empty stack, while the start is
     * simply set in the world.
     */
    private static void placeBlocks() {
        class_1937 world = CLIENT.server.overworld;
        world.method_8501(START, StartBlock.BLOCK.getDefaultState());
        GoalBlock.BLOCK.method_9567(world, GOAL, GoalBlock.BLOCK.getDefaultState(), null, new class_1799());
    }

    /**
     * Ticks as well as draws (true), then returns the first text matching TIME, or null when no
     * timer is shown.
     */
    private static class_332.Drawn hudTime() {
        CLIENT.method_1523(true);
        return CLIENT.frame.texts.stream().filter(drawn -> drawn.text().matches(TIME)).findFirst().orElse(null);
    }

    @Test
    void startPlaysAFreshCopyOfTheWorldAndDeletesOlderCopies() throws Exception {
        // level.dat is given known content so that the copy can be checked to hold the castle
        // data.
        Files.writeString(SAVES.resolve("castle/level.dat"), "castle");
        // castle-1 and castle-old are older copy folders that must be removed, while survival-1
        // belongs to another world and castle-notes.txt is a file; both must be kept.
        for (String folder : List.of("castle-1", "castle-old", "survival-1")) {
            Files.createDirectories(SAVES.resolve(folder));
        }
        Files.writeString(SAVES.resolve("castle-notes.txt"), "");
        mod().openMainMenu();
        // Key 256 on the main menu must leave it open.
        CLIENT.pressKey(256);
        assertInstanceOf(MainMenuScreen.class, CLIENT.currentScreen);

        TestGame.click("Start");
        // Exactly one name of the form castle- plus digits remains, the new copy.
        List<String> copies = List.of(SAVES.toFile().list((dir, name) -> name.matches("castle-\\d+")));
        assertEquals(1, copies.size(), copies.toString());
        assertEquals("castle", Files.readString(SAVES.resolve(copies.get(0)).resolve("level.dat")));
        for (String kept : List.of("castle", "castle-notes.txt", "survival-1")) {
            assertTrue(Files.exists(SAVES.resolve(kept)), kept);
        }
        assertFalse(Files.exists(SAVES.resolve("castle-1")) || Files.exists(SAVES.resolve("castle-old")));
        assertNotNull(CLIENT.field_1687);
        assertEquals(State.PRE_RUN, mod().state());
    }

    @Test
    void startWithoutTheWorldFailsBeforeAnyWorldStarts() throws Exception {
        // The source world is moved out of saves and put back in finally so that later tests still
        // find it.
        FileUtils.moveDirectory(SAVES.resolve("castle").toFile(), TestGame.DIR.resolve("castle").toFile());
        try {
            mod().openMainMenu();
            RuntimeException failure = assertThrows(RuntimeException.class, () -> TestGame.click("Start"));
            assertEquals("Failed to copy world", failure.getMessage());
            // The copy fails before any world is loaded.
            assertNull(CLIENT.field_1687);
        } finally {
            FileUtils.moveDirectory(TestGame.DIR.resolve("castle").toFile(), SAVES.resolve("castle").toFile());
        }
    }

    @Test
    void aRunFromTheStartBlockToTheGoalBlockEndsInTheCredits() throws Exception {
        TestGame.startWorld();
        placeBlocks();
        class_3222 player = CLIENT.server.player;
        touch(GOAL, player);
        // Goal first, then start touched by an entity that is not a player: neither may begin or
        // end a run, so the state stays PRE_RUN and no timer is drawn.
        touch(START, new class_1309(null, CLIENT.server.overworld));
        CLIENT.method_1523(true);
        assertEquals(State.PRE_RUN, mod().state());
        assertNull(CLIENT.currentScreen);
        assertNull(hudTime());

        placeBlocks();
        // A stat is set to 7 before the start is touched; starting a run must reset it to 0.
        class_3445<?> stat = class_3468.field_15419.method_14956(class_3468.field_15377);
        player.getStatHandler().setStat(player, stat, 7);
        touch(START, player);
        assertEquals(State.RUN, mod().state());
        assertEquals(0, player.getStatHandler().method_15025(stat));
        class_332.Drawn time = hudTime();
        assertEquals(Timer.TEXT_COLOR, time.color());
        // The timer is drawn in TEXT_COLOR with x above 427 and y below 40.
        assertTrue(time.x() > 427 && time.y() < 40, time.toString());
        // A box texture is drawn with it.
        assertTrue(CLIENT.frame.textures.stream().anyMatch(texture -> texture.path().equals("textures/gui/box-small.png")));

        CLIENT.pressKey(256);
        assertInstanceOf(class_433.class, CLIENT.currentScreen);
        // With the pause screen open, two readings 60 ms apart must be the same.
        String paused = hudTime().text();
        Thread.sleep(60);
        assertEquals(paused, hudTime().text());
        TestGame.click("Back to Game");
        hudTime();
        Thread.sleep(60);
        String resumed = hudTime().text();
        // Fixed-width mm:ss.mmm strings sort in the same order as the times, so compareTo shows
        // the clock moved on.
        assertTrue(resumed.compareTo(paused) > 0, paused + " then " + resumed);

        touch(GOAL, player);
        assertEquals(State.REACHED_GOAL, mod().state());
        // The goal block's FINISHED property is now true.
        assertTrue(CLIENT.server.overworld.method_8320(GOAL).get(GoalBlock.FINISHED));
        // The credits open only on the next ticked frame, not at the moment of touching.
        assertNull(CLIENT.currentScreen);
        CLIENT.method_1523(true);
        assertInstanceOf(CreditsScreen.class, CLIENT.currentScreen);
        String credited = TestGame.texts().stream().filter(text -> text.matches(TIME)).findFirst().orElseThrow();
        // The credited time is at least the last HUD reading and under one second, since the whole
        // run lasts a few hundred ms.
        assertTrue(credited.compareTo(resumed) >= 0 && credited.compareTo("00:01.000") < 0, credited);
    }

    @Test
    void aRunStartedAgainAfterTheGoalCountsFromZero() throws Exception {
        TestGame.startWorld();
        placeBlocks();
        touch(START, CLIENT.server.player);
        Thread.sleep(150);
        touch(GOAL, CLIENT.server.player);
        // The first run lasted at least 150 ms, so a reading below 100 ms shows that touching
        // start after the goal began again from zero.
        touch(START, CLIENT.server.player);
        assertTrue(hudTime().text().compareTo("00:00.100") < 0);
    }

    @Test
    void creditsShowTheMedalThatTheTimeEarns() {
        GamescomConfig config = mod().config();
        // Each case pairs a time with the expected medal and the colour of the time text: one
        // millisecond past gold gives silver, and one past bronze gives no medal and a plain
        // colour.
        record Case(long millis, String medal, int color) {}
        for (Case medal : List.of(new Case(config.goldTime, "GOLD", 0xFFFFD700), new Case(config.goldTime + 1, "SILVER", 0xFFC0C0C0),
                new Case(config.bronzeTime, "BRONZE", 0xFFCD7F32), new Case(config.bronzeTime + 1, null, 0xFFFFFF))) {
            CLIENT.method_1507(new CreditsScreen(Duration.ofMillis(medal.millis)));
            String time = Timer.durationText(Duration.ofMillis(medal.millis)).getString();
            assertEquals(medal.color, TestGame.drawn(time).color(), time);
            List<String> texts = TestGame.texts();
            Predicate<String> isMedal = List.of("GOLD", "SILVER", "BRONZE")::contains;
            // Exactly one medal word, or none, may be drawn.
            assertEquals(medal.medal == null ? List.of() : List.of(medal.medal), texts.stream().filter(isMedal).toList());
            assertTrue(texts.contains("Create Fabric") && !texts.contains("Immersive Portals"));
        }
        // The credits list depends on worldFileName, so switching it to survival swaps the entry
        // shown; finally puts castle back.
        config.worldFileName = "survival";
        try {
            List<String> texts = TestGame.texts();
            assertTrue(texts.contains("Immersive Portals") && !texts.contains("Create Fabric"));
        } finally {
            config.worldFileName = "castle";
        }
    }

    @Test
    void restartAndEscOnTheCreditsLeaveTheWorldForTheMainMenu() {
        for (Runnable leave : List.<Runnable>of(() -> TestGame.click("Restart"), () -> CLIENT.pressKey(256))) {
            TestGame.startWorld();
            CLIENT.method_1507(new CreditsScreen(Duration.ofSeconds(90)));
            leave.run();
            assertInstanceOf(MainMenuScreen.class, CLIENT.currentScreen);
            assertNull(CLIENT.field_1687);
            assertEquals(State.MENU, mod().state());
        }
    }

    @Test
    void theWebsiteLineAndTheLogoOpenTheSiteForTheWorld() {
        // The site link ends with an empty utm_content value, to which the world file name is
        // appended.
        String site = "https://parkour-host.example?utm_source=parkour&utm_medium=minecraft&utm_campaign=gamescom2024&utm_content=";
        mod().openMainMenu();
        // Clicking the website line prints the opened link to standard output.
        assertTrue(TestGame.stdout(() -> TestGame.click("More maps at zenlador.com")).contains(site + "castle\n"));
        mod().config().worldFileName = "my castle";
        try {
            // A click at 25, 25 lands on the logo.
            String opened = TestGame.stdout(() -> CLIENT.currentScreen.method_25402(25, 25, 0));
            // The space in "my castle" is form-encoded as a plus.
            assertTrue(opened.contains(site + "my+castle\n"), opened);
        } finally {
            mod().config().worldFileName = "castle";
        }
    }

    @Test
    void theRowOfTimesIsCentredBetweenTheEdgePaddings() {
        MainMenuScreen screen = new MainMenuScreen();
        // At width 840 the Gold widget's centre must lie at 420, half the width, within one pixel.
        screen.init(CLIENT, 840, 480);
        var gold = screen.children().stream().map(class_339.class::cast)
                .filter(widget -> widget.method_25369().getString().equals("Gold")).findFirst().orElseThrow();
        assertEquals(420, gold.method_46426() + gold.method_25368() / 2.0, 1.0);
    }
}
