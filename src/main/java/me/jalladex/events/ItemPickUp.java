/*
 * Silently cancels item pickups while canplayerspickupitems is false.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemPickUp implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public ItemPickUp(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void PlayerPickUpItem(PlayerPickupItemEvent e) {
		String permission = "HubPlugin.pickupitems";
		Player p = e.getPlayer();
		// Only a player holding both HubPlugin.pickupitems and HubPlugin.* skips the flag check.
		if(p.hasPermission(permission) && p.hasPermission("HubPlugin.*")){
		return;
		}else if(!MainCode.canplayerspickupitems) {
		e.setCancelled(true);
		}
	}
	
}
