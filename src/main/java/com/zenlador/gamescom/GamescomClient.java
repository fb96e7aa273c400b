package com.zenlador.gamescom;

import com.zenlador.gamescom.callbacks.GoalBlockCallback;
import com.zenlador.gamescom.callbacks.StartBlockCallback;
import com.zenlador.gamescom.callbacks.client.GamePauseCallback;
import com.zenlador.gamescom.rendering.HudRenderer;
import com.zenlador.gamescom.scheduling.Schedulers;
import com.zenlador.gamescom.screens.CreditsScreen;
import com.zenlador.gamescom.screens.MainMenuScreen;
import com.replaymod.replay.ReplayModReplay;
import com.replaymod.replay.gui.screen.GuiReplayViewer;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_4185;
import net.minecraft.class_424;
import net.minecraft.class_442;

import org.apache.commons.io.FileUtils;

/**
 * The client-side main class of the Gamescom mod.
 * <p>
 * This class is responsible for initializing the mod on the client and handling the game state.
 */
@Environment(EnvType.CLIENT)
public class GamescomClient implements ClientModInitializer {
    /**
     * The instance of the {@link GamescomClient}.
     */
    private static GamescomClient INSTANCE;
    /**
     * The Minecraft client instance.
     */
    private final class_310 client = class_310.method_1551();
    /**
     * The configuration for the Gamescom mod.
     */
    private GamescomConfig config;
    /**
     * The timer for the current parkour run.
     */
    private final Timer timer = new Timer();
    /**
     * Field initializers run in textual order, so timer must stay declared above this line.
     * Otherwise the renderer would receive null.
     */
    private final HudRenderer hudRenderer = new HudRenderer(this, this.timer);
    /**
     * Set when the replay viewer opens and cleared only at the end of reset().
     */
    private boolean isViewingReplay = false;
    /**
     * The current state of the parkour run.
     * @see State
     */
    private State state = State.MENU;

    /**
     * Returns the instance of the {@link GamescomClient}.
     *
     * @return The instance of the {@link GamescomClient}.
     */
    public static GamescomClient instance() {
        // Null until onInitializeClient has run.
        return INSTANCE;
    }

    /**
     * Returns the configuration of the Gamescom mod.
     *
     * @return The configuration of the Gamescom mod.
     */
    public GamescomConfig config() {
        // Null until onInitializeClient has loaded it.
        return config;
    }

    public boolean isViewingReplay() {
        return this.isViewingReplay;
    }

    /**
     * Ends the replay and starts a fresh run.
     */
    public void closeReplayViewer() {
        try {
            // An IOException here is only logged, and reset() runs either way.
            ReplayModReplay.instance.getReplayHandler().endReplay();
        } catch (IOException e) {
            Gamescom.LOGGER.error("Failed to close replay viewer", e);
        }
        reset();
    }

    /**
     * Leaves the world and opens the replay viewer.
     */
    public void openReplayViewer(class_4185 button) {
        // Requires a loaded world. The assert only fires when assertions are enabled.
        assert this.client.field_1687 != null;
        this.client.field_1687.method_8525();
        this.isViewingReplay = true;
        new GuiReplayViewer(ReplayModReplay.instance).display();
    }

    /**
     * Returns the current state of the parkour run.
     *
     * @return The current state of the parkour run.
     * @see State
     */
    public State state() {
        return state;
    }

    /**
     * Sets the current state of the parkour run.
     *
     * @param state The new state of the parkour run.
     * @see State
     */
    public void state(State state) {
        this.state = state;
    }

    /**
     * Initializes the Gamescom mod on the client side.
     */
    @Override
    public void onInitializeClient() {
        Gamescom.LOGGER.info("Initializing Gamescom Client");
        INSTANCE = this;
        // Loaded before everything below, which reads this.config for the dev mode check and the
        // world name.
        this.config = ConfigManager.loadConfig();
        HudRenderCallback.EVENT.register(this.hudRenderer);

        // Register events
        GoalBlockCallback.EVENT.register((state, world, pos, entity) -> {
            // Goal contact only counts during RUN, so touching it before the start or a second
            // time does nothing.
            if (this.state() == State.RUN) {
                this.reachGoal();
            }
        });
        StartBlockCallback.EVENT.register((state, world, pos, entity) -> {
            // Only entities of type class_3222 can start a run. Any other entity touching the
            // block is ignored.
            if (!(entity instanceof class_3222 player)) {
                return;
            }

            // A run can start from PRE_RUN or REACHED_GOAL but not from RUN, so stepping on the
            // start block mid-run never restarts the timer.
            if (List.of(State.PRE_RUN, State.REACHED_GOAL).contains(this.state())) {
                this.start();
                player.method_7266(class_3468.field_15419.method_14956(class_3468.field_15377));
                player.method_7266(class_3468.field_15419.method_14956(class_3468.field_15364));
            }
        });

        GamePauseCallback.PAUSE_CHANGED.register(this.timer);

        // Enable scheduling if dev mode is not enabled
        if (!this.config.enableDevMode) {
            Schedulers.register();
        }
    }

    public void showCredits() {
        this.state(State.MENU);
        // The credits receive the total at this moment. reachGoal has already stopped the timer,
        // so the value no longer grows.
        client.method_1507(new CreditsScreen(this.timer.duration()));
    }

    /**
     * Starts the timer for the parkour run.
     */
    public void start() {
        Gamescom.LOGGER.info("Starting timer");
        // Earlier splits are dropped, so a run started again from REACHED_GOAL counts from zero.
        this.timer.reset();
        this.timer.start();
        this.state(State.RUN);
    }

    /**
     * Marks the end of the parkour run.
     * <p>
     * This method stops the timer, updates the state of the parkour run and schedules the credits.
     */
    public void reachGoal() {
        // Stopping first takes the split at the moment the goal is reached.
        this.timer.stop();
        this.state(State.REACHED_GOAL);
        Gamescom.LOGGER.info("Reached Goal");
        // The credits are shown later through the client scheduler, not directly from the
        // callback.
        Schedulers.CLIENT.schedule(this::showCredits);
    }

    /**
     * Disconnects from the current world.
     */
    protected void disconnect() {
        // The state becomes MENU even when no world is loaded.
        this.state(State.MENU);
        if (this.client.field_1687 != null) {
            Gamescom.LOGGER.info("Closing world");
            this.client.field_1687.method_8525();

            // Disconnect the client and show a resetting screen
            this.client.method_18096(new class_424(class_2561.method_43471("title.resetting")));
        }
    }

    /**
     * Disconnects from the current world, loads a fresh copy of the world, starts it, and resets the timer.
     * <p>
     * Old copies of the world are deleted.
     */
    public void reset() {
        Gamescom.LOGGER.info("Resetting");

        // Unload the world
        this.disconnect();

        // Create a copy of the world with a new name
        Gamescom.LOGGER.info("Copying world");
        Path saves = this.client.method_1586().method_19636();
        // Each run plays a fresh copy, so play never modifies the source world named in the
        // config.
        String levelName = this.copyWorld(saves);

        // Start the new world
        Gamescom.LOGGER.info("Starting server");
        // Must follow the copy, because the level started here is the new copy.
        this.client.method_41735().method_41894(new class_442(), levelName);
        Gamescom.LOGGER.info("Server started");

        // Reset the timer
        this.timer.reset();

        // Delete all other copies of the world
        this.deleteOldWorlds(saves, levelName);

        // From PRE_RUN, the start block can begin the run.
        this.state(State.PRE_RUN);

        Schedulers.clear();

        this.isViewingReplay = false;
    }

    /**
     * Copies the world to a new directory with a timestamp.
     *
     * @param saves The directory where the worlds are stored.
     * @return The name of the new world.
     */
    private String copyWorld(Path saves) {
        Path world = saves.resolve(this.getWorldName());
        // Example: worldFileName "castle" at 1234 ms gives "castle-1234".
        String levelName = this.getWorldName() + "-" + System.currentTimeMillis();
        Path newWorld = saves.resolve(levelName);
        try {
            // Fails if the source folder is missing. The error is rethrown unchecked, so reset()
            // stops before any server starts.
            FileUtils.copyDirectory(world.toFile(), newWorld.toFile());
        } catch (IOException e) {
            throw new RuntimeException("Failed to copy world", e);
        }
        return levelName;
    }

    /**
     * Deletes all the old copies of the world besides the new copy created for the current run.
     *
     * @param saves The directory where the worlds are stored.
     * @param levelName The name of the copy to keep.
     */
    private void deleteOldWorlds(Path saves, String levelName) {
        // list() returns null when saves cannot be listed, and requireNonNull turns that into an
        // exception.
        for (String name : Objects.requireNonNull(saves.toFile().list())) {
            // The match is on the "<worldFileName>-" prefix. The source world is kept, but any
            // other folder with that prefix, such as "castle-old", is deleted as well.
            if (name.startsWith(this.getWorldName() + "-") && !levelName.equals(name)) {
                Path path = saves.resolve(name);
                // Plain files with the prefix are left alone.
                if (Files.isDirectory(path)) {
                    try {
                        FileUtils.deleteDirectory(path.toFile());
                    } catch (IOException e) {
                        throw new RuntimeException("Failed to delete world " + name, e);
                    }
                }
            }
        }
    }

    /**
     * Leaves the current world and opens the main menu screen.
     */
    public void openMainMenu() {
        this.disconnect();
        this.client.method_1507(new MainMenuScreen());
    }

    public String getWorldName() {
        // Also used as the prefix of run copies and in the query of openZenlador.
        return this.config.worldFileName;
    }

    /**
     * Opens the website in the default browser.
     */
    public void openZenlador() {
        // The world name is URL-encoded so it cannot break the query string.
        class_156.method_668().method_673(URI.create("https://parkour-host.example?utm_source=parkour&utm_medium=minecraft&utm_campaign=gamescom2024&utm_content=" + URLEncoder.encode(this.getWorldName(), Charset.defaultCharset())));
    }
}
