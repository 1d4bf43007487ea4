/* Stand-in for Bukkit's Plugin (not the real API): what listeners, tasks and channels are registered for. */
package org.bukkit.plugin;

public interface Plugin {
}
