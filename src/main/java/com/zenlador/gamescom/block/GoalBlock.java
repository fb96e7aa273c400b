/*
 * Marks a block as reached by players: any class_1657 touching it fires GoalBlockCallback and sets
 * FINISHED to true, while placing it resets FINISHED to false. BLOCK and ITEM are built once at
 * class load and shared as statics, and method_9515 registers FINISHED so both state updates have
 * a property to set.
 */
package com.zenlador.gamescom.block;

import com.zenlador.gamescom.callbacks.GoalBlockCallback;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class GoalBlock extends class_2248 {
    public static final class_2746 FINISHED = class_2746.method_11825("finished");
    public static final class_2960 ID = new class_2960("gamescom", "goal");
    public static final class_2248 BLOCK = new GoalBlock(
            class_4970.class_2251.method_9637()
                    .method_9632(0.5f)
                    .method_42327()
                    .method_9634()
                    .method_26235((state, world, pos, type) -> class_2246.method_26114(state, world, pos, type))
                    .method_45477()
                    .method_50012(class_3619.field_15971)
    );
    /**
     * Must stay below BLOCK, because static fields initialize top to bottom and this line reads
     * BLOCK.
     */
    public static final class_1747 ITEM = new class_1747(GoalBlock.BLOCK, new FabricItemSettings());

    public GoalBlock(class_4970.class_2251 settings) {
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

    public class_265 method_9571(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Other entity types touching the block neither notify listeners nor change its state.
        if (entity instanceof class_1657 player) {
            // Listeners run before the update, so they see the state at contact time, with
            // FINISHED still false on a first touch. Later contacts fire the event again even when
            // FINISHED is already true.
            GoalBlockCallback.EVENT.invoker().onGoalCollision(state, world, pos, player);
            world.method_8501(pos, state.method_11657(FINISHED, true));
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        // Runs after super, so a newly placed block starts with FINISHED false whatever state it
        // was placed with.
        world.method_8501(pos, state.method_11657(FINISHED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The method_11657 calls in method_9548 and method_9567 rely on FINISHED being registered
        // here for this block.
        builder.method_11667(FINISHED);
    }
}
