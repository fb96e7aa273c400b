/*
 * Holds one client and one server scheduler as shared statics. register subscribes both to their
 * tick events, and clear drops every pending task of both without running it.
 */
package com.zenlador.gamescom.scheduling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Schedulers {

    public static final ClientScheduler CLIENT = new ClientScheduler();
    public static final ServerScheduler SERVER = new ServerScheduler();

    public static void register() {
        CLIENT.register();
        SERVER.register();
    }

    public static void clear() {
        CLIENT.clear();
        SERVER.clear();
    }

    private Schedulers() {}
}
