/*
 * Measures run time as a list of closed splits plus an optional open interval that starts at
 * startTime. A pause closes the current split and a resume opens a new one, so paused time is left
 * out. duration() sums both parts and durationText formats the total as minutes:seconds.millis.
 * The class also draws itself on the HUD as a boxed readout and reacts to pause events, but only
 * while GamescomClient is in State.RUN.
 */
package com.zenlador.gamescom;

import com.zenlador.gamescom.callbacks.client.GamePauseCallback;
import com.mojang.blaze3d.systems.RenderSystem;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5250;

@Environment(EnvType.CLIENT)
public class Timer implements HudRenderCallback, GamePauseCallback {
    public final static int TEXT_COLOR = 0x19BA19;
    private static final class_2960 BOX = new class_2960(Gamescom.MOD_ID, "textures/gui/box-small.png");

    private Instant startTime = null;
    private List<Duration> splits = new LinkedList<>();

    /**
     * Starts the timer.
     */
    public void start() {
        // Calling this while already running overwrites startTime and drops the open interval.
        // GamescomClient.start calls reset first so the count begins at zero.
        this.startTime = Instant.now();
    }

    /**
     * Stops the timer. If the timer is not running, this does nothing.
     */
    public void stop() {
        // A timer that is not running adds no split, so a repeated stop is harmless.
        if (this.startTime == null) {
            return;
        }

        // Add the current run to the list of splits
        this.splits.add(Duration.between(startTime, Instant.now()));

        // Stop the timer
        this.startTime = null;
    }

    /**
     * Returns the current timer value.
     *
     * @return The current timer value.
     */
    public Duration duration() {
        Duration duration = Duration.ZERO;

        // Add all the splits
        for (Duration split : this.splits) {
            duration = duration.plus(split);
        }

        // Add the current run
        if (this.startTime != null) {
            duration = duration.plus(Duration.between(startTime, Instant.now()));
        }

        return duration;
    }

    public class_5250 durationText() {
        return durationText(this.duration());
    }

    public static class_5250 durationText(Duration time) {
        // toMinutes is not capped at 59, while the seconds and millis parts lie within the minute
        // and the second. For example, 61234 ms gives "01:01.234" and 75 minutes gives
        // "75:00.000".
        long minutes = time.toMinutes();
        int seconds = time.toSecondsPart();
        int millis = time.toMillisPart();
        return class_2561.method_43470(String.format("%02d:%02d.%03d", minutes, seconds, millis));
    }

    /**
     * Resets the timer to zero.
     */
    public void reset() {
        this.startTime = null;
        this.splits = new LinkedList<>();
    }

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_5250 text = durationText();

        class_327 textRenderer = class_310.method_1551().field_1772;

        drawContext.method_51448().method_22903();
        float scale = 0.2f;

        drawContext.method_51448().method_22905(scale, scale, scale);

        RenderSystem.enableBlend();

        // At scale 0.2 the screen is five times as wide in units. The 398-unit box is drawn 428
        // units (345+53+30) in from the right edge. For example, width 400 gives 2000 units, x =
        // 1572, and the box ends at 1970.
        var x = drawContext.method_51421() * 5 - 345 - 53 - 30;
        drawContext.method_25290(BOX, x, 23, 0, 0, 398, 113, 398, 113);
        RenderSystem.disableBlend();
        drawContext.method_51448().method_22909();

        drawContext.method_51448().method_22903();
        scale = 1.5f;
        drawContext.method_51448().method_22905(scale, scale, scale);
        int textWidth = textRenderer.method_27525(text);
        int y = 7;

        // At scale 1.5, width / scale is the right edge, and the text ends y = 7 units from it.
        // For example, width 300 and text width 50 give 200 - 50 - 7 = 143.
        x = Math.round((drawContext.method_51421() / scale) - textWidth - y);
        drawContext.method_51439(textRenderer, text, x, y, TEXT_COLOR, false);
        drawContext.method_51448().method_22909();

    }

    @Override
    public void pauseChanged(class_310 client, boolean paused) {
        // Pauses outside a run are ignored, so pausing before the start or after the goal creates
        // no splits.
        if (GamescomClient.instance().state() != State.RUN) {
            return;
        }
        if (paused) {
            this.pause();
        } else {
            this.resume();
        }
    }

    private void pause() {
        // Stopping keeps the time up to the pause as a split.
        this.stop();
    }

    private void resume() {
        // Stops a second unpause from replacing an interval that is already open.
        if (this.startTime != null) {
            return;
        }
        this.startTime = Instant.now();
    }
}
