/*
 * Mod entry point for both sides: at load it registers the start and goal blocks together with
 * their items, vetoes damage through the Fabric damage event, and adds both items to one item
 * group. The MOD_ID and LOGGER defined here are what the other classes use for their identifiers
 * and logging.
 */
package com.zenlador.gamescom;

import com.zenlador.gamescom.block.GoalBlock;
import com.zenlador.gamescom.block.StartBlock;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main class of the Gamescom mod.
 */
public class Gamescom implements ModInitializer {
    /**
     * Namespace for the mod's own identifiers, such as the stats in GamescomStats and the box
     * texture in Timer.
     */
    public static final String MOD_ID = "gamescom";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Initializes the mod and registers the blocks.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("buttreglome");

        // Each block and its item share the block class's ID, and the item group below adds these
        // same ITEM instances.
        class_2378.method_10230(class_7923.field_41175, StartBlock.ID, StartBlock.BLOCK);
        class_2378.method_10230(class_7923.field_41178, StartBlock.ID, StartBlock.ITEM);
        class_2378.method_10230(class_7923.field_41175, GoalBlock.ID, GoalBlock.BLOCK);
        class_2378.method_10230(class_7923.field_41178, GoalBlock.ID, GoalBlock.ITEM);

        // Cancel damage for players
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !entity.method_31747());

        // Add the blocks to the item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> {
            content.method_45421(StartBlock.ITEM);
            content.method_45421(GoalBlock.ITEM);
        });
    }
}
