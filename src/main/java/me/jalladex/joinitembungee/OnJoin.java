/*
 * Gives each joining player who holds either permission the configured server-selector item, built
 * from the plugin's material id, data value, display name and lore. The item is placed in the
 * configured inventory slot.
 */
package me.jalladex.joinitembungee;

import java.util.List;

import me.jalladex.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OnJoin implements Listener {
	
	Main MainCode;
	public static Main plugin;
	
	public OnJoin(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		String permission = "HubPlugin.joinitembungee";
		List<String> lore = (List<String>) MainCode.bungeeitemconfig.getList("BungeeItemConfig.BungeeItemLore");
		if (p.hasPermission(permission) || p.hasPermission("HubPlugin.*")) {
			// Feature switch: when it is off, no item is given, even to permitted players.
			if (!MainCode.bungeejoinitemOn) {
				return;
			}
			ItemStack joinitem = new ItemStack(Material.getMaterial(MainCode.bungeejoinitemID), 1, (short) MainCode.bungeejoinitemData);
			ItemMeta joinitemmeta = joinitem.getItemMeta();
			joinitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainCode.bungeejoinitemName));
			joinitemmeta.setLore(lore);
			joinitem.setItemMeta(joinitemmeta);
			// The configured slot counts from 1, so a value of 1 puts the item at index 0, the
			// first slot.
			p.getInventory().setItem(MainCode.bungeejoinitemSlotID - 1, joinitem);
			p.updateInventory();
		}
		
	}

}
