/*
 * Declares the Fabric event that GoalBlock fires on player contact. Its array-backed invoker hands
 * the state, world, position and player to each registered listener in turn.
 */
package com.zenlador.gamescom.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface GoalBlockCallback {

    Event<GoalBlockCallback> EVENT = EventFactory.createArrayBacked(GoalBlockCallback.class,
            (listeners) -> (state, world, pos, entity) -> {
                for (GoalBlockCallback event : listeners) {
                    // With no listeners the loop does nothing, and an exception from one listener
                    // stops the listeners after it.
                    event.onGoalCollision(state, world, pos, entity);
                }
            });

    void onGoalCollision(class_2680 state, class_1937 world, class_2338 blockPos, class_1657 entity);
}
