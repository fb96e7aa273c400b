/*
 * Declares a client-only Fabric event for pause changes. Its invoker passes the client and the new
 * isPaused flag to each registered listener in registration order.
 */
package com.zenlador.gamescom.callbacks.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public interface GamePauseCallback {

    Event<GamePauseCallback> PAUSE_CHANGED = EventFactory.createArrayBacked(GamePauseCallback.class,
            (listeners) -> (client, isPaused) -> {
                for (GamePauseCallback event : listeners) {
                    event.pauseChanged(client, isPaused);
                }
            });

    void pauseChanged(class_310 client, boolean isPaused);
}
