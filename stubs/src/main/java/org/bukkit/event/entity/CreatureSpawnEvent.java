/* Stand-in for Bukkit's CreatureSpawnEvent (not the real API): a creature about to spawn. */
package org.bukkit.event.entity;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event implements Cancellable {
}
