/*
 * Switches the calling player's game mode from a one-letter or 'spec' argument after a permission
 * check, and confirms with configured messages from the shared Main instance.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {

	// - GAMEMODE Command -

	Main	MainCode;

	public gamemode(Main plugin) {
		this.MainCode = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, 
			String label, String[] args) {
		if ((cmd.getName().equalsIgnoreCase("gamemode"))
				&& (sender instanceof Player)) {
			Player p = (Player) sender;

			if (p.hasPermission("HubPlugin.gamemode")
					|| p.hasPermission("HubPlugin.*")) {
				// Zero or more than two arguments show usage. Two arguments pass this check but
				// match no branch, so they fall through to return false.
				if (args.length == 0 || args.length > 2) {
					MainCode.msg(
							p,
							MainCode.prefix
									+ "&cproper use &a'/gm &6c, a, s, spec&a' ");
					return true;
				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("c")) {
						// The confirmation is sent before the mode changes, and every mode keeps
						// this same order.
						MainCode.msg(p, MainCode.prefix + MainCode.gamemodec);
						p.setGameMode(GameMode.CREATIVE);
						return true;
					} else if (args[0].equalsIgnoreCase("s")) {
						MainCode.msg(p, MainCode.prefix + MainCode.gamemodes);
						p.setGameMode(GameMode.SURVIVAL);
						return true;
					} else if (args[0].equalsIgnoreCase("a")) {
						MainCode.msg(p, MainCode.prefix + MainCode.gamemodea);
						p.setGameMode(GameMode.ADVENTURE);
						return true;
					} else if (args[0].equalsIgnoreCase("spec")) {
						MainCode.msg(p, MainCode.prefix + MainCode.gamemodespec);
						p.setGameMode(GameMode.SPECTATOR);
						return true;
					} else {
						// Any other single word shows usage and returns true instead of leaving
						// the mode unchanged silently.
						MainCode.msg(
								p,
								MainCode.prefix
										+ "&cproper use &a'/gm &6c, a, s, spec&a' ");
						return true;
					}
				}	
			}
				else {
					MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
		
				return true;
			}
		}
		return false;

	}

}
