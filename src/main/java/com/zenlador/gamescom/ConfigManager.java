package com.zenlador.gamescom;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Jankson;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.JsonObject;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.api.SyntaxError;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The config manager is responsible for loading and saving the config.
 * <p>
 * The config is stored in a JSON5 file in the config directory.
 */
@Environment(EnvType.CLIENT)
public class ConfigManager {
    /**
     * Resolved once, when the class loads, inside the loader's config directory.
     */
    private static final File CONFIG_FILE = new File(FabricLoader.getInstance().getConfigDir().toFile(), "gamescom.json5");
    private static final Jankson JANKSON = Jankson.builder().build();
    public static GamescomConfig config = new GamescomConfig();

    /**
     * Loads the config from the file.
     * If the file does not exist, it creates a new config with default values.
     * @return The loaded config.
     */
    public static GamescomConfig loadConfig() {
        // Defaults are written only when the file is missing. An unreadable or malformed file is
        // never overwritten, and config then keeps its previous value, which is the defaults on the
        // first load.
        if (CONFIG_FILE.exists()) {
            try (var in = Files.newInputStream(CONFIG_FILE.toPath())) {
                JsonObject json = JANKSON.load(in);
                config = JANKSON.fromJson(json, GamescomConfig.class);
            } catch (IOException | SyntaxError e) {
                Gamescom.LOGGER.error("Failed to load config", e);
            }
        } else {
            config = new GamescomConfig();
            // saveConfig reads the static field, so config must be assigned before this call.
            saveConfig();
        }
        return config;
    }

    /**
     * Saves the config to the file.
     */
    public static void saveConfig() {
        try {
            var json = JANKSON.toJson(config);
            try (var out = new FileOutputStream(CONFIG_FILE)) {
                // Emits the whole JSON5 document with the @Comment texts and line breaks.
                // FileOutputStream replaces any earlier file content.
                out.write(json.toJson(true, true).getBytes());
            }
        } catch (IOException e) {
            Gamescom.LOGGER.error("Failed to save config", e);
        }
    }
}
