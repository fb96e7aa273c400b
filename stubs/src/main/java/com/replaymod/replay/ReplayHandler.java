// Stand-in for ReplayMod's ReplayHandler: a replay joins the client to the replay's world;
// ending it leaves that world.
package com.replaymod.replay;

import java.io.IOException;

import net.minecraft.class_310;
import net.minecraft.class_638;

public class ReplayHandler {
    private final ReplayModReplay mod;

    ReplayHandler(ReplayModReplay mod) {
        this.mod = mod;
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(client);
        client.method_1507(null);
    }

    public void endReplay() throws IOException {
        class_310.method_1551().method_18096(null);
        mod.replayHandler = null;
    }
}
