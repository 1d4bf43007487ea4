/* Stand-in for Bukkit's EventPriority (not the real API): handlers run from LOWEST to MONITOR. */
package org.bukkit.event;

public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
