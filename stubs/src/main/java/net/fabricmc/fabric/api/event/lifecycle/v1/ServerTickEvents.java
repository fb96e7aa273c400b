// Stand-in for Fabric API's ServerTickEvents: the start of each server tick.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.MinecraftServer;

/**
 * This stub has only the start event; Fabric API also has END_SERVER_TICK.
 */
public final class ServerTickEvents {
    public static final Event<StartTick> START_SERVER_TICK = EventFactory.createArrayBacked(StartTick.class, listeners -> server -> {
        for (StartTick listener : listeners) {
            listener.onStartTick(server);
        }
    });

    public interface StartTick {
        void onStartTick(MinecraftServer server);
    }
}
