/*
 * Stops players from dropping items while canplayersdropitems is false, and first sends them
 * canplayersdropitemsmsg after the prefix if canplayersdropitemsgetmsg is set.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDrop implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public ItemDrop(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void PlayerDropItem(PlayerDropItemEvent e) {
		String permission = "HubPlugin.dropitems";
		Player p = e.getPlayer();
		// The bypass needs both permissions at once; a player holding only one of them still
		// reaches the flag check below.
		if(p.hasPermission(permission) && p.hasPermission("HubPlugin.*")){
		return;
		}else if(!MainCode.canplayersdropitems) {
		if(MainCode.canplayersdropitemsgetmsg) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.canplayersdropitemsmsg));
		}
		e.setCancelled(true);
		}
	}
	
	
}
