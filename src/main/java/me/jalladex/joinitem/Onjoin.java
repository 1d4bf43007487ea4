/*
 * Puts the configured join item into a fixed inventory slot when a player joins. This happens only
 * if the feature flag is on and the player has HubPlugin.joinitem or HubPlugin.*.
 */
package me.jalladex.joinitem;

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

public class Onjoin implements Listener
{
	
	Main MainCode;
	public static Main plugin;
	
	public Onjoin(Main plugin)
	{
		MainCode = plugin;
	}
	
	@EventHandler
	public void join(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		
		String permission = "HubPlugin.joinitem";
		@SuppressWarnings("unchecked")
		List<String> lore = (List<String>) MainCode.joinitemconfig.getList("JoinItemConfig.JoinItemLore");
		
		if(p.hasPermission(permission)||(p.hasPermission("HubPlugin.*")))
		{
			if(MainCode.joinitemOn)
			{
		
		// The item is built from the legacy numeric ID and a data value cast to short, with a
		// stack size of 1.
		ItemStack joinitem = new ItemStack(Material.getMaterial(MainCode.joinitemID), 1, (short) MainCode.joinitemData);
		ItemMeta joinitemmeta = joinitem.getItemMeta();
		
		joinitemmeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainCode.joinitemName));
		
		joinitemmeta.setLore(lore);
		
		joinitem.setItemMeta(joinitemmeta);
	
		// The configured slot is 1-based: slot 1 becomes index 0, the first hotbar slot. Whatever
		// was in that slot is replaced.
		p.getInventory().setItem(MainCode.joinitemSlotID - 1, joinitem);
        p.updateInventory();
		
			}
		}
	}
	
}
