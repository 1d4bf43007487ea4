/*
 * Stand-in for Bukkit's Event (not the real API). The cancelled flag lives here so that each cancellable
 * event needs only to declare that it implements Cancellable.
 */
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public String getEventName() {
        return getClass().getSimpleName();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
