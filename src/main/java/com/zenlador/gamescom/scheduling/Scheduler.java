/*
 * Keeps tasks in a DelayQueue ordered by the instant after which each may run. A subclass ties
 * executeTasks to a tick event, which runs every task whose instant has passed and keeps later
 * ones queued. Runnable overloads wrap the runnable in a consumer that ignores the tick argument.
 * Duration overloads add the delay to the current time.
 */
package com.zenlador.gamescom.scheduling;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.DelayQueue;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public abstract class Scheduler<T> {

    private final DelayQueue<Task> tasks = new DelayQueue<>();

    public abstract void register();

    public void clear() {
        tasks.clear();
    }

    public void schedule(Consumer<T> consumer, Instant runAfter) {
        Task task = new Task();
        task.consumer = consumer;
        task.runAfter = runAfter;
        this.tasks.add(task);
    }

    public void schedule(Runnable runnable, Instant runAfter) {
        schedule(t -> runnable.run(), runAfter);
    }

    public void schedule(Duration delay, Consumer<T> consumer) {
        schedule(consumer, Instant.now().plus(delay));
    }

    public void schedule(Duration delay, Runnable runnable) {
        schedule(delay, t -> runnable.run());
    }

    public void schedule(Consumer<T> consumer) {
        schedule(Duration.ZERO, consumer);
    }

    public void schedule(Runnable runnable) {
        schedule(t -> runnable.run());
    }

    protected void executeTasks(T t) {
        Task task;
        // poll returns only an expired head, so the loop stops at the first task still in the
        // future. A zero-delay task scheduled by a running task also runs in this same loop.
        while ((task = tasks.poll()) != null) {
            task.run(t);
        }
    }

    @Environment(EnvType.CLIENT)
    private class Task implements Delayed {
        private Consumer<T> consumer;
        private Instant runAfter;

        public void run(T t) {
            consumer.accept(t);
        }

        @Override
        public long getDelay(@NotNull TimeUnit timeUnit) {
            // Positive while runAfter lies ahead: 1.5 s ahead in MILLISECONDS gives 1500.
            return timeUnit.convert(Duration.between(Instant.now(), runAfter));
        }

        @Override
        public int compareTo(@NotNull Delayed delayed) {
            Duration x = Duration.ofNanos(getDelay(TimeUnit.NANOSECONDS));
            Duration y = Duration.ofNanos(delayed.getDelay(TimeUnit.NANOSECONDS));
            return x.compareTo(y);
        }
    }
}
