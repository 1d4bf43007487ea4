/*
 * Cancels hunger changes for players holding HubPlugin.fooddrop or HubPlugin.*, but only while the
 * losefood flag is false; with losefood true every player's food level changes normally.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodChange implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public FoodChange(Main plugin) {
		this.MainCode = plugin;
	}
    @EventHandler(priority= EventPriority.NORMAL)
    public void foodChange(FoodLevelChangeEvent e) {
      HumanEntity entity = e.getEntity();
      // Hunger events for entities that are not players pass through untouched.
      if(entity instanceof Player) {
	  Player p = (Player) entity;
	  if(MainCode.losefood) {
		  return;
	  }else if((p.hasPermission("HubPlugin.fooddrop") || p.hasPermission("HubPlugin.*"))) {
		  e.setCancelled(true);
	  	}
	  }
      }
}
