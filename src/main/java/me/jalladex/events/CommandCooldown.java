/*
 * Throttles commands for players without a bypass permission. A player whose display name is in
 * the shared incooldown list has the command cancelled and gets the cooldown message. Otherwise,
 * while the cooldown feature is on, the name is added to the list, Main.cooldownCommand is called
 * and the command goes ahead.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandCooldown implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public CommandCooldown(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void onPlayerCommandPreprocessEvent(PlayerCommandPreprocessEvent event) {
		Player p = event.getPlayer();
		String permission = "HubPlugin.commandcooldown";
		// Either permission on its own is enough to skip all cooldown handling.
		if(p.hasPermission(permission) || p.hasPermission("HubPlugin.*")) {
			return;
		}else{
		
		// This runs before the feature flag is checked, so a listed player stays blocked even
		// after the flag is turned off.
		if(MainCode.incooldown.contains(p.getDisplayName())) {
			event.setCancelled(true);
			// The %seconds% placeholder is replaced after colour translation, with
			// commandcooldowntime turned into text.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.commandcooldownmsg).replaceAll("%seconds%", MainCode.commandcooldowntime + ""));
			return;
		}
		if(!MainCode.commandcooldown) {
			return;
		}else{
			if(MainCode.commandcooldown) {
				if(!MainCode.incooldown.contains(p.getUniqueId())) {
					MainCode.incooldown.add(p.getDisplayName());
					MainCode.cooldownCommand(p);		
					event.setCancelled(false);
				}
			}
		}
	}
}
}
