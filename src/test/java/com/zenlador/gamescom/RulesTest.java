/*
 * Checks three building blocks on their own: the Timer's accumulated time across pause, resume and
 * stop, ClientScheduler's handling of due and future tasks over ticks, and GamescomStats'
 * registration and counting. The timer test sets the shared mod's state and restores it in
 * finally, because pause handling is checked both in RUN and after the goal. The stats test shows
 * that counts are kept by the game's stat handler once one is set.
 */
package com.zenlador.gamescom;

import static com.zenlador.gamescom.TestGame.CLIENT;
import static com.zenlador.gamescom.TestGame.mod;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenlador.gamescom.scheduling.ClientScheduler;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

/**
 * The rules the run rests on: the timer's splits and pauses, the scheduler running a task only when
 * due, and the custom stats.
 */
class RulesTest {
    @Test
    void theTimerAddsItsSplitsAndStandsStillWhilePausedInARun() throws Exception {
        Timer timer = new Timer();
        // The shared state is saved before it is changed so that other tests see it as before.
        State state = mod().state();
        try {
            mod().state(State.RUN);
            timer.start();
            Thread.sleep(40);
            // Two readings taken 40 ms apart while paused must be equal.
            timer.pauseChanged(CLIENT, true);
            Duration paused = timer.duration();
            Thread.sleep(40);
            assertEquals(paused, timer.duration());
            timer.pauseChanged(CLIENT, false);
            Thread.sleep(40);
            timer.stop();
            Duration stopped = timer.duration();
            // After resuming, at least the 40 ms slept must have been added on top of the paused
            // value.
            assertTrue(stopped.minus(paused).toMillis() >= 40, paused + " then " + stopped);
            // A second stop must change nothing.
            timer.stop();
            mod().state(State.REACHED_GOAL);
            // Outside RUN an unpause must not restart the clock, so 20 ms later the stopped
            // duration still holds.
            timer.pauseChanged(CLIENT, false);
            Thread.sleep(20);
            assertEquals(stopped, timer.duration());
            // reset brings the duration back to zero.
            timer.reset();
            assertEquals(Duration.ZERO, timer.duration());
        } finally {
            mod().state(state);
        }
        // Minutes are not rolled into hours, so 75 minutes prints as 75:00.000; 83456 ms is 1 min
        // 23 s 456 ms, shown as 01:23.456.
        assertEquals("75:00.000", Timer.durationText(Duration.ofMinutes(75)).getString());
        assertEquals("01:23.456", Timer.durationText(Duration.ofMillis(83456)).getString());
    }

    @Test
    void aScheduledTaskRunsOnceOnTheFirstTickWhenItIsDue() {
        ClientScheduler scheduler = new ClientScheduler();
        AtomicInteger now = new AtomicInteger();
        AtomicInteger later = new AtomicInteger();
        // Three tasks: one with no delay, one an hour ahead, and one whose due instant passed a
        // second ago.
        scheduler.schedule(now::incrementAndGet);
        scheduler.schedule(Duration.ofHours(1), later::incrementAndGet);
        scheduler.schedule(now::incrementAndGet, Instant.now().minusSeconds(1));
        // The second tick checks that no task runs twice; otherwise now would pass 2.
        scheduler.onStartTick(CLIENT);
        scheduler.onStartTick(CLIENT);
        assertEquals(2, now.get());
        assertEquals(0, later.get());
    }

    @Test
    void customStatsAreRegisteredAndCountedThroughTheStatHandler() {
        GamescomStats stats = new GamescomStats();
        // Each stat constant must be the very object the registry holds under its id.
        assertSame(GamescomStats.KEYS_PRESSED, class_7923.field_41183.get(new class_2960("keys_pressed")));
        assertSame(GamescomStats.MOUSE_CLICKS, class_7923.field_41183.get(new class_2960("mouse_clicks")));
        assertSame(GamescomStats.PAUSED, class_7923.field_41183.get(new class_2960("paused")));
        stats.incrementCustom(GamescomStats.PAUSED);
        // Before a stat handler is set, increments are dropped and reads give 0.
        assertEquals(0, stats.getCustom(GamescomStats.PAUSED));

        // A player built with no world supplies the stat handler that the counts go to.
        class_3222 player = new class_3222(null);
        stats.setStatHandler(player.getStatHandler());
        stats.incrementCustom(GamescomStats.KEYS_PRESSED);
        stats.incrementCustom(GamescomStats.KEYS_PRESSED);
        assertEquals(2, stats.getCustom(GamescomStats.KEYS_PRESSED));
        assertEquals(0, stats.getCustom(GamescomStats.MOUSE_CLICKS));
        // The handler itself must hold the count of 2, so GamescomStats writes through to it.
        assertEquals(2, player.getStatHandler().method_15025(class_3468.field_15419.method_14956(GamescomStats.KEYS_PRESSED)));
    }
}
