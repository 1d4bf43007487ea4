/*
 * Stand-in for Bukkit's BukkitScheduler (not the real API): a tick counter that the host advances; the tasks
 * due on a tick run in the order they were scheduled.
 */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private int lastId;

    private static final class Task {
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long due;

        Task(Plugin plugin, Runnable runnable, long due, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, period);
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, 0);
    }

    /** A delay of 0 runs on the next tick. */
    private int schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        tasks.add(new Task(plugin, runnable, tick + Math.max(1, delay), period));
        return ++lastId;
    }

    public void cancelTasks(Plugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /** Advances the server by this many ticks. */
    public void tick(long ticks) {
        for (long i = 0; i < ticks; i++) {
            tick++;
            for (Task task : new ArrayList<>(tasks)) {
                if (task.due <= tick && tasks.contains(task)) {
                    if (task.period > 0) {
                        task.due += task.period;
                    } else {
                        tasks.remove(task);
                    }
                    task.runnable.run();
                }
            }
        }
    }
}
