/*
 * Drives the shared test client and ReplayMod's own classes to check how the mod changes replay
 * behaviour. One test opens the viewer from the pause menu and leaves it by cancel or by exit.
 * Other tests build ReplayMod services directly over a temporary folder, capture a standard
 * stream, or write settings into a new registry. The viewer test depends on TestGame's single
 * client and its saves folder, so it starts its own world first instead of relying on what earlier
 * tests left behind.
 */
package com.zenlador.gamescom;

import static com.zenlador.gamescom.TestGame.CLIENT;
import static com.zenlador.gamescom.TestGame.SAVES;
import static com.zenlador.gamescom.TestGame.click;
import static com.zenlador.gamescom.TestGame.mod;
import static com.zenlador.gamescom.TestGame.startWorld;
import static com.zenlador.gamescom.TestGame.stdout;
import static com.zenlador.gamescom.TestGame.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.replaymod.core.ReplayMod;
import com.replaymod.core.SettingsRegistry;
import com.replaymod.core.files.ReplayFilesService;
import com.replaymod.core.gui.RestoreReplayGui;
import com.replaymod.recording.Setting;
import com.replaymod.recording.handler.ConnectionEventHandler;
import com.replaymod.replay.ReplayModReplay;
import com.replaymod.replay.gui.screen.GuiReplayViewer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The replay viewer reached from the pause menu and the mod's tweaks to ReplayMod:
 * recording controls, background recovery, locked leftovers, chat messages and forced settings.
 */
class ReplayModTest {

    /**
     * JUnit makes a new empty directory for each test, so the two file-scanning tests each build
     * their replay_recordings folder from nothing.
     */
    @TempDir
    Path tmp;

    @Test
    void replayViewerLeavesTheWorldAndCancelOrExitStartsAFreshRun() throws Exception {
        // A world must be running so that the menu opened by key 256 holds the Replay Viewer
        // button.
        startWorld();
        CLIENT.pressKey(256);
        click("Replay Viewer");
        // The viewer must already have left the world, so no client world remains.
        assertNull(CLIENT.field_1687);
        GuiReplayViewer viewer = assertInstanceOf(GuiReplayViewer.class, CLIENT.currentScreen);
        // The names of the castle- entries are taken before cancelling so that a copy made by the
        // new run can be told apart from older ones.
        List<String> before = copies();
        Thread.sleep(5);
        viewer.cancelButton.onClick();
        assertFreshRun();
        // At least one name must be absent from the earlier listing, which shows cancel copied the
        // world again instead of reusing an old copy.
        assertTrue(copies().stream().anyMatch(name -> !before.contains(name)), "new copy");

        CLIENT.pressKey(256);
        click("Replay Viewer");
        ((GuiReplayViewer) CLIENT.currentScreen).loadButton.onClick();
        // After loading from the viewer, the pause menu must offer Exit and neither Restart nor
        // Replay Viewer.
        CLIENT.pressKey(256);
        List<String> texts = texts();
        assertTrue(texts.contains("Exit"), texts.toString());
        assertFalse(texts.contains("Restart") || texts.contains("Replay Viewer"), texts.toString());
        click("Exit");
        // Exit must drop the replay handler and lead straight to a new run in a loaded world.
        assertNull(ReplayModReplay.instance.getReplayHandler());
        assertFreshRun();
        assertFalse(mod().isViewingReplay());
    }

    /**
     * Used after both ways out: a world is loaded and the mod waits in PRE_RUN.
     */
    private static void assertFreshRun() {
        assertNotNull(CLIENT.field_1687);
        assertEquals(State.PRE_RUN, mod().state());
    }

    /**
     * Keeps any saves entry whose name starts with castle-, files as well as folders, so the set
     * of names before and after cancel can be compared.
     */
    private static List<String> copies() {
        return List.of(SAVES.toFile().list()).stream().filter(name -> name.startsWith("castle-")).toList();
    }

    @Test
    void recordingControlsAreNeitherRegisteredNorUnregistered() {
        ConnectionEventHandler handler = new ConnectionEventHandler();
        // The connect event on a new handler must leave the controls unregistered.
        handler.onConnectedToServerEvent();
        assertFalse(handler.guiControls.registered);
        // The flag is set by hand so that reset can be checked not to clear it.
        handler.guiControls.registered = true;
        handler.reset();
        assertTrue(handler.guiControls.registered, "unregister() ran");
    }

    @Test
    void unfinishedRecordingIsRecoveredInTheBackgroundWithoutRestoreScreen() throws Exception {
        Path folder = Files.createDirectories(tmp.resolve("replay_recordings"));
        // A .mcpr.tmp file with no finished .mcpr beside it is the unfinished recording the scan
        // should recover.
        Files.writeString(folder.resolve("a.mcpr.tmp"), "data");
        new ReplayFilesService(folder).initialScan();
        // Recovery must not open the restore screen.
        assertFalse(CLIENT.currentScreen instanceof RestoreReplayGui);
        // Recovery finishes off the test thread, so this polls up to 100 times at 50 ms, about
        // five seconds, for the renamed file.
        for (int i = 0; i < 100 && !Files.exists(folder.resolve("a.mcpr")); i++) {
            Thread.sleep(50);
        }
        assertTrue(Files.exists(folder.resolve("a.mcpr")));
        assertFalse(Files.exists(folder.resolve("a.mcpr.tmp")));
    }

    @Test
    void firstScanMovesOnlyLeftoversThatNoLockedPathNeeds() throws Exception {
        Path folder = Files.createDirectories(tmp.resolve("replay_recordings"));
        ReplayFilesService service = new ReplayFilesService(folder);
        Path locked = Files.writeString(folder.resolve("locked.bin"), "");
        Path held = Files.writeString(Files.createDirectories(folder.resolve("held")).resolve("in.bin"), "");
        Path tmpOfLocked = Files.writeString(folder.resolve("y.tmp"), "");
        Files.writeString(folder.resolve("junk.txt"), "");
        // locked.bin is locked directly, in.bin only through a lock on its folder held, and y.tmp
        // through a lock on the path y without the .tmp suffix; junk.txt is the only leftover that
        // no lock covers.
        service.lock(locked);
        service.lock(held);
        service.lock(folder.resolve("y"));
        service.initialScan();
        assertTrue(Files.exists(locked));
        assertTrue(Files.exists(held));
        assertTrue(Files.exists(tmpOfLocked));
        assertFalse(Files.exists(folder.resolve("junk.txt")));
        // The unlocked leftover is moved into corrupted_replays beside the recordings folder, not
        // deleted.
        assertTrue(Files.exists(tmp.resolve("corrupted_replays/junk.txt")));
    }

    @Test
    void replayModChatMessagesGoToTheLogOnly() {
        PrintStream err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.err is swapped for a buffer and restored in finally so that later tests keep the
        // real stream.
        System.setErr(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            // Nothing may be printed to standard output; the message must turn up on standard
            // error instead.
            assertEquals("", stdout(() -> new ReplayMod().printToChat(false, "some message")));
        } finally {
            System.setErr(err);
        }
        assertTrue(bytes.toString(StandardCharsets.UTF_8).contains("some message"));
    }

    @Test
    void renameDialogAndIndicatorForcedOffSingleplayerRecordingForcedOn() {
        SettingsRegistry registry = new SettingsRegistry();
        // Each forced setting is first given the opposite of its forced value, so reading it back
        // proves that get overrides what was stored.
        registry.set(Setting.RENAME_DIALOG, true);
        registry.set(Setting.INDICATOR, true);
        registry.set(Setting.RECORD_SINGLEPLAYER, false);
        // A key made from a lambda is none of the forced ones, so the 5 set for it must come back
        // unchanged.
        SettingsRegistry.SettingKey<Integer> other = () -> 3;
        registry.set(other, 5);
        assertFalse(registry.get(Setting.RENAME_DIALOG));
        assertFalse(registry.get(Setting.INDICATOR));
        assertTrue(registry.get(Setting.RECORD_SINGLEPLAYER));
        assertEquals(5, registry.get(other));
    }
}
