/*
 * Teleports the calling player to a spawn point stored in the plugin's spawn config, optionally
 * raised by a configured drop height. Arguments are rejected before permissions are checked. Only
 * the stored x key decides whether a spawn counts as set.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gotospawn  implements CommandExecutor {
	
	Main MainCode;
	
	public gotospawn(Main plugin) {
		this.MainCode = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, 
			String label, String[] args) {
		if ((cmd.getName().equalsIgnoreCase("spawn"))
				&& (sender instanceof Player)) {
			Player p = (Player) sender;

			if (args.length == 0) {

				if (p.hasPermission("HubPlugin.spawn")
						|| p.hasPermission("HubPlugin.*")) {

					// The x key alone marks a spawn as set; y and z are read afterwards with no
					// check of their own.
					if (!(MainCode.setspawnconfig.contains("SetSpawn.Config.x"))) {
						MainCode.msg(p, MainCode.prefix + MainCode.nosenttospawnmsg);
						return true;
					}
					else if (MainCode.setspawnconfig.contains("SetSpawn.Config.x"))
					{
						MainCode.msg(p, MainCode.prefix + MainCode.senttospawnmsg);
					double x = MainCode.setspawnconfig.getDouble("SetSpawn.Config.x");
					double y = MainCode.setspawnconfig.getDouble("SetSpawn.Config.y");
					double z = MainCode.setspawnconfig.getDouble("SetSpawn.Config.z");
					// When Drop is true, the player is placed DropAmount blocks above the stored
					// point. With y 64 and DropAmount 10, they arrive at y 74.
					int DropAmt = MainCode.setspawnconfig.getInt("SetSpawn.Config.DropAmount");		
					Boolean drop = MainCode.setspawnconfig.getBoolean("SetSpawn.Config.Drop");
					if (drop == true) {
					// The location always uses the player's current world; no world is read from
					// the config.
					Location spawn = new Location(p.getWorld(), x, y + DropAmt, z);
					p.teleport(spawn);
					return true;
					}
					else if (drop == false){
						Location spawn = new Location(p.getWorld(), x, y, z);
						p.teleport(spawn);
						return true;
					}
					return true;
				}
					return true;
				} else if ((!p.hasPermission("HubPlugin.spawn"))
						|| (!p.hasPermission("HubPlugin.*"))) {

					// Reached only when the player has neither permission node, since the earlier
					// test already failed.
					MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
					return true;

				}

			} else if (args.length != 0) {
				// Any argument at all shows this usage, whatever the player's permissions.
				MainCode.msg(p, MainCode.prefix + "&cproper use '/spawn' or '/s'");
				return true;
			}

		}

		return false;
	}

}
