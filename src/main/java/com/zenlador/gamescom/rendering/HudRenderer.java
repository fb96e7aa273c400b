/*
 * Draws the shared timer on the HUD only while the client reports State.RUN; in any other state
 * nothing is drawn.
 */
package com.zenlador.gamescom.rendering;

import com.zenlador.gamescom.GamescomClient;
import com.zenlador.gamescom.State;
import com.zenlador.gamescom.Timer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HudRenderer implements HudRenderCallback {
    private final GamescomClient gamescom;
    private final Timer timer;

    public HudRenderer(GamescomClient gamescom, Timer timer) {
        this.gamescom = gamescom;
        this.timer = timer;
    }

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        // The state is read again on each HUD frame, so a state change shows or hides the timer
        // from the next frame on.
        if (gamescom.state() == State.RUN) {
            timer.onHudRender(drawContext, tickDelta);
        }
    }
}
