/*
 * Runs the due tasks of a Scheduler at the start of each client tick, passing the tick's class_310
 * argument to each task. Nothing runs until register has been called.
 */
package com.zenlador.gamescom.scheduling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ClientScheduler extends Scheduler<class_310> implements ClientTickEvents.StartTick {

    @Override
    public void onStartTick(class_310 t) {
        executeTasks(t);
    }

    @Override
    public void register() {
        ClientTickEvents.START_CLIENT_TICK.register(this);
    }
}
