/*
 * Plain data holder that ConfigManager maps to and from the JSON5 file through Jankson. The field
 * defaults apply when the file is missing, and the Jankson @Comment texts go into the saved file.
 */
package com.zenlador.gamescom;

import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The configuration file for the Gamescom mod.
 */
@Environment(EnvType.CLIENT)
public class GamescomConfig {
    /**
     * When true, GamescomClient skips Schedulers.register() at start-up.
     */
    @Comment("Whether to enable dev mode. This allows editing the world in the client")
    public boolean enableDevMode = false;
    /**
     * Folder name under saves that each reset copies to "<name>-<millis>". Other folders that
     * start with "<name>-" are then deleted.
     */
    @Comment("The file title of the world to load")
    public String worldFileName = "castle";
    @Comment("The display title of the world")
    public String worldDisplayName = "Castle";
    @Comment("The number of the world")
    public int worldNumber = 1;
    /**
     * Millisecond values, so 60000 shows as 01:00.000 in Timer.durationText.
     */
    @Comment("The record time from Gamescom 2024. [ms]")
    public int gamescomRecord = 60000;
    @Comment("Name of the record holder from Gamescom 2024")
    public String gamescomRecordHolder = "Robin";
    @Comment("The record time from internal testing. [ms]")
    public int teamRecord = 90000;
    @Comment("Name of the record holder from internal testing")
    public String teamRecordHolder = "Kim";
    /**
     * 2 * 60 * 1000 = 120000 ms, which is 02:00.000.
     */
    @Comment("The time needed for a gold medal. [ms]")
    public int goldTime = 2 * 60 * 1000;
    @Comment("The time needed for a silver medal. [ms]")
    public int silverTime = 3 * 60 * 1000;
    @Comment("The time needed for a bronze medal. [ms]")
    public int bronzeTime = 5 * 60 * 1000;
}
