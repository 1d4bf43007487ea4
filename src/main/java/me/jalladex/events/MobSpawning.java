/*
 * Listens for creature spawns and vetoes them from a flag read off the plugin instance passed to
 * the constructor, so each spawn sees the flag's value at that moment.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Cancels every creature spawn when cancreaturesspawn is false.
 */
public class MobSpawning implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public MobSpawning(Main plugin) {
		this.MainCode = plugin;
	}
    @EventHandler(priority= EventPriority.NORMAL)
    public void mobSpawning(CreatureSpawnEvent e) {
	  // When spawning is allowed the event is left untouched, so a cancellation made elsewhere
	  // still stands.
	  if(!MainCode.cancreaturesspawn) {
		  e.setCancelled(true);
	  }
      }
}
