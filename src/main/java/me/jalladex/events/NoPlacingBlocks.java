/*
 * Cancels block placing while the placeblock flag is false and tells the player why, using
 * placeblockmsg after the prefix with & colour codes translated.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class NoPlacingBlocks implements Listener{
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public NoPlacingBlocks(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void placeblock(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		String permission = "HubPlugin.placeblocks";
		// Both permissions are needed together to skip the check; either one alone is not enough.
		if((p.hasPermission(permission) && p.hasPermission("HubPlugin.*"))){
		return;
		}
		else if(!MainCode.placeblock){
		e.setCancelled(true);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.placeblockmsg));
		}
	}
	
}
