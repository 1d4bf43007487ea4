/*
 * Toggles the weather of the server's first loaded world through the "clear" command, keeping the
 * current state in mainconfig under MainConfig.WeatherClear. Each run by a permitted player with
 * no arguments flips the flag, sends the matching message, changes storm and thunder together,
 * then saves the config. The flag is never read back from the world, so if the weather changes by
 * itself, the next toggle follows the stored value and not the sky.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class setweather implements CommandExecutor, Listener{
		Main MainCode;
		public static Main plugin;
		public setweather(Main plugin) {
		        this.MainCode = plugin;
		    }
			public setweather()
			{
				
			}

			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
				if(cmd.getName().equalsIgnoreCase("clear")){
					if(sender instanceof Player)
					{
					Player p = (Player) sender;
					if (args.length == 0)
					{
						if (p.hasPermission("HubPlugin.weather") || p.hasPermission("HubPlugin.*"))
						{
							// A missing key reads as false, so the first run sets the flag to true
							// and clears the weather.
							if (MainCode.mainconfig.getBoolean("MainConfig.WeatherClear") == false)
					        {
					          MainCode.mainconfig.set("MainConfig.WeatherClear", true);
					          MainCode.msg(p, MainCode.prefix + MainCode.weathersetmsgclear);
					          // Storm and thunder are only cleared when a storm is active, but the
					          // flag becomes true either way.
					          if(Bukkit.getWorlds().get(0).hasStorm()){
					        	  // getWorlds().get(0) is the first loaded world; any other worlds
					        	  // are left as they are.
					        	  Bukkit.getWorlds().get(0).setStorm(false);
					        	  Bukkit.getWorlds().get(0).setThundering(false);
					          }
					          MainCode.saveMainConfig();
					          return true;
					        }
					        if (MainCode.mainconfig.getBoolean("MainConfig.WeatherClear") == true)
					        {
					          MainCode.mainconfig.set("MainConfig.WeatherClear", false);
					          MainCode.msg(p, MainCode.prefix + MainCode.weathersetmsgstormy);
					          // Storm and thunder are switched on together, so the stormy state
					          // includes thunder.
					          Bukkit.getWorlds().get(0).setStorm(true);
					          Bukkit.getWorlds().get(0).setThundering(true);
					          MainCode.saveMainConfig();
					          return true;
					        }
				        }
				        else if(!p.hasPermission("HubPlugin.weather") || !p.hasPermission("HubPlugin.*"))
				        {
				          MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
				          return true;
				        }	
						
					}
					else if (args.length != 0)
			        {
			          // Any extra argument shows the usage line and leaves both weather and flag
			          // unchanged.
			          MainCode.msg(p, MainCode.prefix + "&cproper use '/weather' ");
			          return true;
			        }
					}
				}
				return false;
				

			}
			
}
