/*
 * Prints one of three fixed help pages to a player, chosen by a single argument written as a digit
 * or a word. Each page lists three commands and ends with the plugin's version and authors, read
 * from the plugin description. Every other argument shape shows a usage message instead.
 */
package me.jalladex.commands;

import java.util.List;

import me.jalladex.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hubhelp implements CommandExecutor {
	Main	MainCode;

	public hubhelp(Main plugin) {
		this.MainCode = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, 
			String label, String[] args) {

		// shows one of three help pages listing the plugin's commands
		
		if (cmd.getName().equalsIgnoreCase("hubhelp") && (sender instanceof Player)) {

			Player p = (Player) sender;

			// Exactly one argument is required; none or several show usage without reading any
			// page.
			if (args.length == 0 || args.length > 1) {
				MainCode.msg(p, MainCode.prefix + "&cproper use &a'&b/hubhelp 1/2/3'");
				return true;
			}

			else if (args.length == 1) {
				// '1' and 'one' both choose page one, compared ignoring case, so 'ONE' works too.
				if (args[0].equalsIgnoreCase("1") || args[0].equalsIgnoreCase("one")) {
					
				String version = MainCode.getDescription().getVersion();
				// The authors list is concatenated straight into the message, so the List's own
				// string form appears rather than a custom join of the names.
				List<String> author = MainCode.getDescription().getAuthors();
				
				MainCode.msg(p, "&6-------- " + MainCode.prefix + "&6--------");
				MainCode.msg(p, "&6-------- &2Page1/3&6 --------");
				// Empty messages serve as blank spacer lines between the header, the command list
				// and the footer.
				MainCode.msg(p, "");
				MainCode.msg(p, "&6/ss - &asets the spawn point");
				MainCode.msg(p, "&6/s - &ateleport to the spawn point");
				MainCode.msg(p, "&6/gm - &achange your gamemode");
				MainCode.msg(p, "");
				MainCode.msg(p, "&6Version :&a " + version);
				MainCode.msg(p, "&6Author :&a " + author);
				MainCode.msg(p, "");
				MainCode.msg(p, "&6--------------------");
				return true;
			}

			else if (args[0].equalsIgnoreCase("2") || args[0].equalsIgnoreCase("two")) {
				
				String version = MainCode.getDescription().getVersion();
				List<String> author = MainCode.getDescription().getAuthors();
				
				MainCode.msg(p, "&6-------- " + MainCode.prefix + "&6--------");
				MainCode.msg(p, "&6-------- &2Page2/3&6 --------");
				MainCode.msg(p, "");
				MainCode.msg(p, "&6/m - &aprivate message a player");
				MainCode.msg(p, "&6/tp - &ateleport to a player/them to you");
				MainCode.msg(p, "&6/bc - &abroadcast a public message to all online players");
				MainCode.msg(p, "");
				MainCode.msg(p, "&6Version :&a " + version);
				MainCode.msg(p, "&6Author :&a " + author);
				MainCode.msg(p, "");
				MainCode.msg(p, "&6--------------------");
				// Pages two and three send one more blank line after the closing rule than page
				// one does.
				MainCode.msg(p, "");
				return true;
			}

			else if (args[0].equalsIgnoreCase("3") || args[0].equalsIgnoreCase("three")) {
				
				String version = MainCode.getDescription().getVersion();
				List<String> author = MainCode.getDescription().getAuthors();
				
				MainCode.msg(p, "&6-------- " + MainCode.prefix + "&6--------");
				MainCode.msg(p, "&6-------- &2Page3/3&6 --------");
				MainCode.msg(p, "");
				MainCode.msg(p, "&6/time - &atoggle between day and night time");
				MainCode.msg(p, "&6/weather - &atoggle between stormy and clear weather");
				MainCode.msg(p, "&6/b - &aban a player");
				MainCode.msg(p, "");
				MainCode.msg(p, "&6Version :&a " + version);
				MainCode.msg(p, "&6Author :&a " + author);
				MainCode.msg(p, "");
				MainCode.msg(p, "&6--------------------");
				MainCode.msg(p, "");
				return true;
			}
		
			else {
				
				// Any other single word, such as '4' or 'four', reaches this usage message.
				MainCode.msg(p, MainCode.prefix + "&cproper use &a'&b/hubhelp 1/2/3&a'");
				return true;
			}
			}
		}
			// Non-player senders and other command names end here.
			return false;
	}
}
