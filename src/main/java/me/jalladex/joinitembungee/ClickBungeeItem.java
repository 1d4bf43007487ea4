/*
 * Opens the server-selector menu when a player right-clicks, in air or on a block, while holding
 * the configured join item. Players who lack both permissions get the no-permission message
 * instead.
 */
package me.jalladex.joinitembungee;

import me.jalladex.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class ClickBungeeItem implements Listener {
	
	Main MainCode;
	public static Main plugin;
	
	public ClickBungeeItem(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void clickItem(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
    	if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
    		if (p.getInventory().getItemInHand().getTypeId() == MainCode.bungeejoinitemID) {
    			if (p.hasPermission("HubPlugin.bungeeitemo") || p.hasPermission("HubPlugin.*")) {
    				MainCode.bungeejoinitemInventory(p);
    				// Both branches cancel the event, so the held item is never used in its normal
    				// way on this click.
    				e.setCancelled(true);
    			} else {
    				MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
    				e.setCancelled(true);
    			}
    		}
    	}
	}

}
