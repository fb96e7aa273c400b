/*
 * Declares the Fabric event that StartBlock fires on any entity contact. Its array-backed invoker
 * hands the state, world, position and entity to each registered listener in turn.
 */
package com.zenlador.gamescom.callbacks;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface StartBlockCallback {
    Event<StartBlockCallback> EVENT = EventFactory.createArrayBacked(StartBlockCallback.class,
            (listeners) -> (state, world, pos, entity) -> {
                for (StartBlockCallback event : listeners) {
                    // With no listeners the loop does nothing, and an exception from one listener
                    // stops the listeners after it.
                    event.onStartCollision(state, world, pos, entity);
                }
            });

    void onStartCollision(class_2680 state, class_1937 world, class_2338 blockPos, class_1297 entity);
}
