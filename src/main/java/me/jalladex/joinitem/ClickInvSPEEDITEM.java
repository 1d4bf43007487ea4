/*
 * Does the same job as the jump toggle, but for speed: it keeps a per-player flag under
 * JoinItemConfig.UsingSpeed.Options and adds or removes the SPEED effect. On join, a missing UUID
 * key is filled with false, and an existing choice is left unchanged. Inside the inventory whose
 * title matches the configured menu title, the clicked item's display name is compared with the
 * configured speed no-permission, turn-off and turn-on names. Both listeners share the same
 * join-item config through Main and save it after each change. Because the menu titles are the
 * same, one click in the menu reaches both listeners, and each acts only on its own item names.
 */
package me.jalladex.joinitem;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

@SuppressWarnings("deprecation")
public class ClickInvSPEEDITEM implements Listener
{
	/**
	 * Set by the constructor; it gives access to the menu title, speed item names, messages and
	 * the config file.
	 */
	Main MainCode;
	public static Main plugin;
	
	public ClickInvSPEEDITEM(Main plugin)
	{
		MainCode = plugin;
	}
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        if(!MainCode.joinitemconfig.contains("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString()))
        {
            MainCode.joinitemconfig.set("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString(), false);
            MainCode.saveJoinItemConfig();
        }
        
    }
	@EventHandler
	public void clickInventory(InventoryClickEvent ev)
	{
	try
	{
                
		Player p = (Player) ev.getWhoClicked();
		@SuppressWarnings("deprecation")
		String invname = ChatColor.translateAlternateColorCodes('&', MainCode.invname);
		invname = invname.replaceAll("%player%", p.getName());
		
		if(ev.getCurrentItem() == null)
                {
			if(ev.getCurrentItem().getType() == Material.AIR)
                        {
                            ev.setCancelled(true);
                            return; 
                        }
                }
		// Clicks outside the menu return here without being cancelled.
		if(!ev.getInventory().getName().equalsIgnoreCase(invname))
                {
                    return;
                }
		// An item without meta has no display name to compare, so the handler returns before any
		// cancellation.
		if (ev.getCurrentItem().getItemMeta() == null)
                {
                    return;
                
                }
		if(!ev.getInventory().getName().equalsIgnoreCase(invname))
		{
                    return;

		}
		if(ev.getCurrentItem().getItemMeta()==null)
		{
			return;
		}
		if(ev.getCurrentItem() == null)
                {
                    return;
                }
                // A click on an empty menu slot is cancelled and goes no further.
                if(ev.getCurrentItem().getTypeId() == Material.AIR.getId())
                {
                    ev.setCancelled(true);
                    return;
                }
		if(ev.getCurrentItem().getType() == null)
		{
			ev.setCancelled(true);
			return;
                }
                if(!ev.getInventory().getName().equalsIgnoreCase(invname))
                {
                    return;
                }
		if(!ev.getInventory().getName().equalsIgnoreCase(invname))
		{
			ev.setCancelled(true);
			return;

			}

		// Every remaining menu click is cancelled, so menu items stay in place whether or not a
		// name matches.
		ev.setCancelled(true);
		if(ev.getCurrentItem() == null)
		{
			if((ev.getCurrentItem().getTypeId()!=MainCode.jumpitemID)||(ev.getCurrentItem().getTypeId()!=MainCode.speeditemID))
			{
			ev.setCancelled(true);
			p.updateInventory();
			return;
			}
		}
		// The first of the three speed names that matches, ignoring case, decides the action,
		// because each branch returns.
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.speedNamenopermission))))
		{
			try
			{
			ev.setCancelled(true);
			p.closeInventory();
	        p.updateInventory();
	        // The no-permission message is sent without & translation.
	        MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
	        return;
			}
			catch(Exception e)
			{
				// The error is logged and the method goes on to the next name check instead of
				// returning.
				Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
			}
		}
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.speedNameturnoff))))
		{
			try
			{
				// Here the inventory is refreshed before the click is cancelled and the menu is
				// closed; the turn-on branch does these steps in the other order.
				p.updateInventory();
			ev.setCancelled(true);
			p.closeInventory();
	        MainCode.msg(p, MainCode.prefix + ChatColor.translateAlternateColorCodes('&', MainCode.speedturnedoff));
	        
	       	// The false flag is saved whether or not the player currently has speed. Both branches
	       	// below return.
	       	MainCode.joinitemconfig.set("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString(), false);
	       	MainCode.saveJoinItemConfig();
	        if(p.hasPotionEffect(PotionEffectType.SPEED))
	        {
	            p.removePotionEffect(PotionEffectType.SPEED);
	            return;
	        }
	        else
	        {
	            return;
	        }
	        }
				catch(Exception e)
				{
					Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
				}
	        }
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.speedNameturnon))))
		{
			try
			{
			ev.setCancelled(true);
			p.closeInventory();
	        p.updateInventory();
	        MainCode.msg(p, MainCode.prefix + MainCode.speedturnedon);
	        
	       	// The choice is stored as true under the player's UUID and saved at once.
	       	MainCode.joinitemconfig.set("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString(), true);
	       	MainCode.saveJoinItemConfig();
	        if(!p.hasPotionEffect(PotionEffectType.SPEED))
	        {
	            // Duration 180000000 ticks is about 104 days at 20 ticks per second. Amplifier 3
	            // gives Speed IV. An existing speed effect is kept as it is, with its own level.
	            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 180000000, 3));
	        }
	        return;
			}
			catch(Exception e)
			{
				Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
  			  return;
			}
		}
                
	}
	catch(Exception e)
	{
		// Exceptions, such as a failed cast to Player or a null item, end the handler silently.
		return;
	}
}

}
