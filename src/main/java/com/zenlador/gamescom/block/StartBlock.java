/*
 * Reports every entity that touches the block through StartBlockCallback and keeps no state of its
 * own. It uses the same settings chain as GoalBlock but has no FINISHED property and does not
 * override method_9571.
 */
package com.zenlador.gamescom.block;

import com.zenlador.gamescom.callbacks.StartBlockCallback;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1747;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;

public class StartBlock extends class_2248 {

    public static final class_2960 ID = new class_2960("gamescom", "start");
    public static final class_2248 BLOCK = new StartBlock(
            class_4970.class_2251.method_9637()
                    .method_9632(0.5f)
                    .method_42327()
                    .method_9634()
                    .method_26235((state, world, pos, type) -> class_2246.method_26114(state, world, pos, type))
                    .method_45477()
                    .method_50012(class_3619.field_15971)
    );

    /**
     * Reads BLOCK, so it has to stay below it; static fields initialize in textual order.
     */
    public static final class_1747 ITEM = new class_1747(BLOCK, new FabricItemSettings());

    public StartBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Every class_1297 is passed on, not only players, and the block is never changed, so
        // listeners must filter entities and track progress themselves.
        StartBlockCallback.EVENT.invoker().onStartCollision(state, world, pos, entity);
    }

}
