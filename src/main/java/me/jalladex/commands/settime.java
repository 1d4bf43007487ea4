/*
 * Flips a stored day flag each time a player runs /time without arguments and moves that player's
 * world clock to match. The flag lives in Main's mainconfig under MainConfig.Day and is saved
 * before the world changes, so the stored value follows the last toggle even across restarts.
 * Permission is HubPlugin.time or the wildcard.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

		public class settime implements CommandExecutor {
			Main MainCode;
			
			public settime(Main plugin) {
			        this.MainCode = plugin;
			    }
			
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
				if(cmd.getName().equalsIgnoreCase("time")){
					if(sender instanceof Player)
					{
					Player p = (Player) sender;
					if (args.length == 0)
					{
						if (p.hasPermission("HubPlugin.time") || p.hasPermission("HubPlugin.*"))
						{
							// A missing key reads as false, so the first run takes this branch and
							// stores true.
							if (MainCode.mainconfig.getBoolean("MainConfig.Day") == false)
					        {
					          MainCode.mainconfig.set("MainConfig.Day", true);
					          MainCode.saveMainConfig();
					          MainCode.msg(p, MainCode.prefix + MainCode.timesetmsgday);
					          // Only the sender's world is changed; other worlds keep their time.
					          p.getWorld().setTime(0L);
					          return true;
					        }
					        // Checked only after the first branch has returned, so each call
					        // toggles exactly once.
					        if (MainCode.mainconfig.getBoolean("MainConfig.Day") == true)
					        {
					          MainCode.mainconfig.set("MainConfig.Day", false);
					          MainCode.saveMainConfig();
					          MainCode.msg(p, MainCode.prefix + MainCode.timesetmsgnight);
					          p.getWorld().setTime(100000000L);
					          return true;
					        }
				        }
				        else if(!p.hasPermission("HubPlugin.time") || !p.hasPermission("HubPlugin.*"))
				        {
				          MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
				          return true;
				        }	
						
					}
					else if (args.length != 0)
			        {
			          // Any argument at all gets this usage hint instead of a toggle.
			          MainCode.msg(p, MainCode.prefix + "&cproper use '/time' ");
			          return true;
			        }
					}
				}
				return false;
				

			}
}
