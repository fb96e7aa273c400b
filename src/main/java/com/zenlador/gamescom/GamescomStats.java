/*
 * Defines three custom statistic identifiers and reads or increments their values through a stat
 * handler given by setStatHandler. Until a handler is set, reads return 0 and increments are
 * dropped.
 */
package com.zenlador.gamescom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3442;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class GamescomStats {
    public static class_2960 KEYS_PRESSED = register("keys_pressed");
    public static class_2960 MOUSE_CLICKS = register("mouse_clicks");
    public static class_2960 PAUSED = register("paused");

    /**
     * Runs from the static field initializers above, so all three stats are registered once, when
     * the class is first loaded.
     */
    private static class_2960 register(String id) {
        class_2960 identifier = new class_2960(Gamescom.MOD_ID, id);
        class_2378.method_10226(class_7923.field_41183, id, identifier);
        class_3468.field_15419.method_14956(identifier);
        return identifier;
    }

    private class_3442 statHandler;

    public void setStatHandler(class_3442 statHandler) {
        this.statHandler = statHandler;
    }

    /**
     * A null handler yields 0, so callers need no null check of their own.
     */
    public int getCustom(class_2960 identifier) {
        if (this.statHandler == null) {
            return 0;
        }
        return this.statHandler.method_15025(class_3468.field_15419.method_14956(identifier));
    }

    public void incrementCustom(class_2960 identifier) {
        if (this.statHandler == null) {
            return;
        }
        // Adds exactly 1 per call, and passes null as the first argument.
        this.statHandler.method_15022(null, class_3468.field_15419.method_14956(identifier), 1);
    }
}
