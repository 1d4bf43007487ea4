/*
 * Opens the join-item menu when a player right-clicks, in the air or on a block, while holding an
 * item whose type ID equals the configured join item ID. Only the type ID is compared, so any item
 * of that type works, whatever its name or data value.
 */
package me.jalladex.joinitem;

import me.jalladex.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

@SuppressWarnings("deprecation")
public class Clickjoinitem implements Listener
{


	Main MainCode;
	public static Main plugin;
	
	public Clickjoinitem(Main plugin)
	{
		MainCode = plugin;
	}
	
	@EventHandler
	public void clickItem(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
        {
            // Uses the legacy numeric ID, so it must match the ID used when the item is given on
            // join.
            if(p.getInventory().getItemInHand().getTypeId() == MainCode.joinitemID)
            {
                // Access needs HubPlugin.joinitemo or the HubPlugin.* wildcard. The event is
                // cancelled in both branches, so the held item never performs its normal use.
                if(p.hasPermission("HubPlugin.joinitemo")||p.hasPermission("HubPlugin.*"))
                {
                MainCode.joinitemInventory(p);
                e.setCancelled(true);
                }
                else
                {
                    MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
                    e.setCancelled(true);
                    return;
                }
            }
        }
	}
	
  
}
