// Stand-in for Minecraft's MinecraftClient (class_310): the game. Its constructor sets the game
// directory and runs the mods' main, then client entrypoints, as Fabric does, then enables the
// resource packs; render(tick) draws one frame into a fresh DrawContext kept in frame.
package net.minecraft;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class class_310 {
    /**
     * Fixed size; the game gives screens the window's scaled size, which follows the window and
     * GUI scale.
     */
    private static final int WIDTH = 854;
    private static final int HEIGHT = 480;
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_312 field_1729 = new class_312();
    public class_638 field_1687;
    public class_746 player;
    public class_636 interactionManager;
    public MinecraftServer server;
    public class_437 currentScreen;
    public class_332 frame;
    private boolean field_1734;
    private final class_32 levelStorage;
    private final class_3283 resourcePackManager = new class_3283();

    public class_310(File runDirectory) {
        instance = this;
        this.levelStorage = new class_32(runDirectory.toPath().resolve("saves"));
        FabricLoader.getInstance().setGameDir(runDirectory.toPath());
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        field_1690.method_1627(resourcePackManager);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_51251(class_4341 realms, class_4011 reload, class_542.class_8495 quickPlay) {
        method_1507(new class_442());
    }

    public void method_1507(@Nullable class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.init(this, WIDTH, HEIGHT);
        }
    }

    public void method_1523(boolean tick) {
        // A tick only fires the two start events; no world or entity ticks run, unlike the game.
        if (tick) {
            ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
            if (server != null) {
                ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(server);
            }
        }
        frame = new class_332(WIDTH);
        if (field_1687 != null) {
            // Pause follows the screen alone here; the game also needs an integrated server that
            // is not open to LAN.
            field_1734 = currentScreen != null && currentScreen.method_25421();
            HudRenderCallback.EVENT.invoker().onHudRender(frame, 0.0F);
        }
        if (currentScreen != null) {
            currentScreen.method_25394(frame, 0, 0, 0.0F);
        }
    }

    /**
     * A key press as the keyboard hands it on: to the open screen, else Esc in a world pauses.
     */
    public void pressKey(int keyCode) {
        if (currentScreen != null) {
            currentScreen.method_25404(keyCode, 0, 0);
        } else if (keyCode == 256 && field_1687 != null) {
            method_1507(new class_433(true));
        }
    }

    public class_32 method_1586() {
        return levelStorage;
    }

    public class_7196 method_41735() {
        return new class_7196(this);
    }

    public class_3283 getResourcePackManager() {
        return resourcePackManager;
    }

    public void method_18096(class_437 screen) {
        server = null;
        field_1687 = null;
        player = null;
        interactionManager = null;
        method_1507(screen);
    }
}
