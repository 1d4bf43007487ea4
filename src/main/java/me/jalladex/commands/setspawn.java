/*
 * Saves the calling player's current coordinates as the spawn point when a player with the
 * setspawn or wildcard permission runs the command with no arguments. The values go into Main's
 * setspawnconfig and are written out through saveSetSpawnConfig, so anything reading those keys
 * afterwards sees the new point.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

		public class setspawn implements CommandExecutor {
			Main MainCode;
			
			public setspawn(Main plugin) {
			        this.MainCode = plugin;
			    }
			
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
				if(cmd.getName().equalsIgnoreCase("setspawn")){
					if(sender instanceof Player)
					{
					Player p = (Player) sender;
					if (args.length == 0)
					{
						if (p.hasPermission("HubPlugin.setspawn") || p.hasPermission("HubPlugin.*"))
						{
							// Only x, y and z are stored; the world, yaw and pitch are not
							// recorded.
							double x = p.getLocation().getX();
				            double y = p.getLocation().getY();
				            double z = p.getLocation().getZ();
				            
				            MainCode.setspawnconfig.set("SetSpawn.Config.x",  x);
				            MainCode.setspawnconfig.set("SetSpawn.Config.y",  y);
				            MainCode.setspawnconfig.set("SetSpawn.Config.z",  z);
				            // Called after all three set calls, so the saved file holds the full
				            // triple.
				            MainCode.saveSetSpawnConfig();
				            MainCode.msg(p, MainCode.prefix + MainCode.spawnsetmsg);
				            return true;
						}
						else if(!p.hasPermission("HubPlugin.setspawn") || !p.hasPermission("HubPlugin.*"))
				        {
				          MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
				          return true;
				        }	
						
					}
					else if (args.length != 0)
			        {
			          MainCode.msg(p, MainCode.prefix + "&cproper use '/setspawn' or '/ss'");
			          return true;
			        }
					}

					
				}
				// Console senders and other command names return false, so Bukkit prints the
				// configured usage.
				return false;
				

			}
}
