/*
 * Runs the due tasks of a Scheduler at the start of each server tick, passing the MinecraftServer
 * instance. Queued tasks wait until register has been called and a server is ticking.
 */
package com.zenlador.gamescom.scheduling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

@Environment(EnvType.CLIENT)
public class ServerScheduler extends Scheduler<MinecraftServer> implements ServerTickEvents.StartTick {

    @Override
    public void onStartTick(MinecraftServer server) {
        executeTasks(server);
    }

    @Override
    public void register() {
        ServerTickEvents.START_SERVER_TICK.register(this);
    }
}
