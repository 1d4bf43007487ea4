/*
 * Sends a player's text to every online player as one server-wide message, with the plugin prefix
 * in front and & colour codes translated.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class broadcast implements CommandExecutor {

	// - BROADCAST Command -

	Main	MainCode;

	public broadcast(Main plugin) {
		this.MainCode = plugin;
	}


	  public boolean onCommand(CommandSender sender, Command cmd, 
			  String label, String[] args)
	  {
	    // Only player senders are handled; other senders and command names fall through to return
	    // false.
	    if ((cmd.getName().equalsIgnoreCase("broadcast")) && ((sender instanceof Player))) {
	      Player p = (Player)sender;
	      if ((p.hasPermission("HubPlugin.broadcast")) || (p.hasPermission("HubPlugin.*")))
	      {
	        if (args.length == 0) {
	          MainCode.msg(p, MainCode.prefix + "&cproper use &a'/broadcast &b<msg>'");
	          return true;
	        }
	        // A single word is sent as it is. Several words are joined below with single spaces,
	        // so '/broadcast hello all' becomes 'hello all'.
	        if (args.length == 1) {
	          String msg = args[0];
	          Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + msg));
	          return true;
	        }
	        if (args.length > 1) {
	          String message = args[0];
	          for (int ii = 1; ii != args.length; ii++) {
	            message = message + " " + args[ii];
	          }
	          Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + message));
	          return true;
	        }
	        return true;
	      }
	      // Players without either permission node get this message, and the method then still
	      // returns false.
	      MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
	    }
	    return false;
	  }
		
	}
