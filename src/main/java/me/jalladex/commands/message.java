/*
 * Handles private messages between players: it checks permission, looks up the recipient named by
 * the first argument, turns away offline or self targets, then joins the remaining arguments into
 * one text and sends a formatted copy to both sender and recipient. All wording comes from string
 * fields on the shared Main instance. The & colour codes in those fields are translated, and the
 * %player%, %player2% and %message% placeholders are filled in separately for each side. Senders
 * that are not players fall through to false.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class message implements CommandExecutor, Listener{
		/**
		 * Main instance that supplies messaging and template strings; only the one-argument
		 * constructor sets it.
		 */
		Main MainCode;
		public static Main plugin;
		public message(Main plugin) {
		        this.MainCode = plugin;
		    }
			public message()
			{

			}
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
				if(cmd.getName().equalsIgnoreCase("message")){
					if(sender instanceof Player)
					{
					Player p = (Player) sender;
					// Needs at least two arguments: a recipient name and one or more words.
					if ((args.length == 2) || (args.length > 2)) {
						if (!p.hasPermission("HubPlugin.message") && !p.hasPermission("HubPlugin.*"))
						{
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							return true;
						}
						Player msged = Bukkit.getServer().getPlayer(args[0]);
						// Unknown or offline names get the cantmessage template with the name as
						// typed in %player%.
						if ((msged == null) || (!msged.isOnline())) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.cantmessage).replace("%player%", args[0]));
							return true;
						}
						if (p.getUniqueId() == msged.getUniqueId()) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.cantmessageyourself));
							return true;
						}
						// Join the remaining arguments into the message text
						String message1 = args[1];
							// Starts at index 2 because args[1] already seeded the text; for args
							// ["Bob","hi","there"] the result is "hi there".
							for(int ii = 2;ii != args.length;ii++) {
								message1 = message1 + " " + args[ii];
							}
							// Colour codes are translated before the placeholders are filled, so &
							// codes typed in the message stay literal, and replace rather than
							// replaceAll inserts the text without regex handling.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.sentmessage).replaceAll("%player%", p.getName()).replaceAll("%player2%", msged.getName()).replace("%message%", message1));
							// The receiver's template swaps the placeholders: %player2% is the
							// sender and %player% is the receiver.
							msged.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.receivemessage).replaceAll("%player2%", p.getName()).replaceAll("%player%", msged.getName()).replace("%message%", message1));
							return true;
					}
			        else if((args.length == 0) || (args.length == 1))
			        {
			          MainCode.msg(p, MainCode.prefix + "&cproper use &a'/m &b<playername> <message>&a'");
			          return true;
			        }
					}
					}
					// Returning false makes Bukkit show the usage from the plugin description;
					// console senders end up here.
					return false;
				}
			}
