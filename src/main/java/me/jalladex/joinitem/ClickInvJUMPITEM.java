/*
 * Lets a player switch a long-lasting jump boost on or off from the join-item menu and stores that
 * choice per player. On join, the player's UUID key under JoinItemConfig.UsingJump.Options is set
 * to false if it is missing. A click counts only inside an inventory whose title equals the
 * configured menu title. The clicked item's display name is then compared with three configured
 * names: no permission, turn off and turn on. Turning off or on writes the flag through the shared
 * Main config, saves it, and removes or adds the JUMP effect.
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

public class ClickInvJUMPITEM implements Listener
{
	/**
	 * Set by the constructor; every handler reads the menu title, item names, messages and the
	 * join-item config through it.
	 */
	Main MainCode;
	public static Main plugin;
	
	public ClickInvJUMPITEM(Main plugin)
	{
		MainCode = plugin;
	}
    @EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        Player p = e.getPlayer();
        // The contains check keeps an existing choice when the player joins again, so only
        // first-time players get the false default. The key is the UUID, so a name change keeps
        // the setting.
        if(!MainCode.joinitemconfig.contains("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString()))
        {
            MainCode.joinitemconfig.set("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString(), false);
            MainCode.saveJoinItemConfig();
        }
        
    }
	@EventHandler
	public void clickInventory(InventoryClickEvent ev)
	{
            
	try
	{
		Player p = (Player) ev.getWhoClicked();
		// Builds the menu title the same way for comparison: & codes are translated and %player%
		// is replaced, e.g. "&6Menu of %player%" for Steve becomes "§6Menu of Steve"; the match
		// ignores case.
		@SuppressWarnings("deprecation")
		String invname = ChatColor.translateAlternateColorCodes('&', MainCode.invname);
		invname = invname.replaceAll("%player%", p.getName());
                // Clicks on empty slots are cancelled in the menu only; other inventories are
                // left to the title test below.
                if(ev.getCurrentItem().getTypeId()== Material.AIR.getId() && ev.getInventory().getName().equalsIgnoreCase(invname))
                {
                    ev.setCancelled(true);
                    return;
                }
		if(ev.getCurrentItem().getType() == null)
		{
			ev.setCancelled(true);
			return;
		}
                // Clicks in any other inventory return without being cancelled, so normal
                // inventory use is left alone.
                if(!ev.getInventory().getName().equalsIgnoreCase(invname))
                {
                    return;
                }
		if(!ev.getInventory().getName().equalsIgnoreCase(invname))
		{
			ev.setCancelled(true);
			return;

			}

		// From here every click in the menu is cancelled, so no item can be taken out even when no
		// name below matches.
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
		// Items are told apart only by their display name, ignoring case. Each matching branch
		// returns, so the first name that matches decides the action.
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.jumpNamenopermission))))
		{
			try
			{
			ev.setCancelled(true);
			p.closeInventory();
	        p.updateInventory();
	        // The no-permission text is sent as stored, without the & translation used for the
	        // other messages.
	        MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
	        return;
			}
			catch(Exception e)
			{
				// After a logged error the method does not return, so the remaining name checks
				// still run.
				Bukkit.getServer().getLogger().severe(ChatColor.RED + " " + e);
			}
		}
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.jumpNameturnoff))))
		{
			try
			{
				
			ev.setCancelled(true);
			p.closeInventory();
	        p.updateInventory();
	        MainCode.msg(p, MainCode.prefix + ChatColor.translateAlternateColorCodes('&', MainCode.jumpturnedoff));
	        
	       	// The flag is written and saved before the effect is removed, so the choice is kept
	       	// even if the player has no jump effect.
	       	MainCode.joinitemconfig.set("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString(), false);
	       	MainCode.saveJoinItemConfig();
	        if(p.hasPotionEffect(PotionEffectType.JUMP))
	        {
	            p.removePotionEffect(PotionEffectType.JUMP);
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
		if((ev.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', MainCode.jumpNameturnon))))
		{
			try
			{
			ev.setCancelled(true);
			p.closeInventory();
	        p.updateInventory();
	        MainCode.msg(p, MainCode.prefix + MainCode.jumpturnedon);
	        
	       	// The flag is stored as true under the player's UUID and saved right away.
	       	MainCode.joinitemconfig.set("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString(), true);
	       	MainCode.saveJoinItemConfig();
	        if(!p.hasPotionEffect(PotionEffectType.JUMP))
	        {
	            // 180000000 ticks at 20 per second is 9,000,000 seconds, about 104 days. Amplifier
	            // 3 is level IV because amplifier 0 is level I. An existing jump effect is left as
	            // it is.
	            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 180000000, 3));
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
		// Any exception above ends the handler silently. One example is a NullPointerException
		// when the clicked slot holds no item stack. The event keeps whatever cancelled state it
		// had already reached.
		return;
	}
}
}
