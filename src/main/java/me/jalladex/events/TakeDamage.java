/*
 * Decides at each damage event whether a player is shielded. Entities other than players pass
 * untouched, and the allow-damage flag short-circuits everything else. Otherwise either of two
 * permission nodes cancels the hit.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Cancels damage for permitted players only when canplayerstakedamage is false; when it is
 * true, everyone takes damage.
 */
public class TakeDamage implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public TakeDamage(Main plugin) {
		this.MainCode = plugin;
	}
    @EventHandler(priority= EventPriority.NORMAL)
    public void takeDamage(EntityDamageEvent e) {
      Entity entity = e.getEntity();
      // Mobs and other non-player entities are never touched here.
      if(entity instanceof Player) {
	  Player p = (Player) entity;
	  if(MainCode.canplayerstakedamage) {
		  return;
	  }else if((p.hasPermission("HubPlugin.takenodamage") || p.hasPermission("HubPlugin.*"))) {
		  e.setCancelled(true);
	  	}
	  }
      }
}
