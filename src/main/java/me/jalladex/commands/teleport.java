/*
 * Teleports players in two forms for holders of HubPlugin.teleport or the wildcard: one argument
 * moves the sender to the named online player, and "here" followed by a name pulls that player to
 * the sender. The argument count picks the form, and more than two arguments or none prints a
 * usage line. Targets are found with the server's player lookup. A missing or offline target
 * produces the teleportnotfound template with the name as typed in %player%. Messages to both
 * sides use Main's templates with display names filled in.
 */
package me.jalladex.commands;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

		public class teleport implements CommandExecutor, Listener {
			Main MainCode;
			public static Main plugin;


			public teleport(Main plugin) {
			        this.MainCode = plugin;
			    }
			public teleport()
			{

			}
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
			{
				if(cmd.getName().equalsIgnoreCase("teleport")){
					if(sender instanceof Player)
					{
						Player p = (Player) sender;
						// Permission is checked once before any argument parsing, so players
						// without it never see usage hints.
						if (!p.hasPermission("HubPlugin.teleport") && !p.hasPermission("HubPlugin.*"))
						{
							MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
							return true;
						}
						if(args.length > 2)
						{
							MainCode.msg(p, MainCode.prefix + "&cproper use &a'/tp &b<playername>&a'&c or &a'/tp here &b<player>&a'");
				          return true;
						}
						if(args.length == 2)
						{
							// The target is looked up from args[1] before the keyword is checked;
							// if args[0] is not "here", the usage line at the end of this block is
							// sent instead.
							Player target = Bukkit.getServer().getPlayer(args[1]);
							if( args[0].equalsIgnoreCase("here"))
							{
								if((target == null) || (!target.isOnline()))
								{
								  p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.teleportnotfound).replace("%player%", args[1]));
								  return true;
								}
					            if(target != null || target.isOnline())
								{
									// The Location is built from coordinates only, so its yaw and
									// pitch are zero and the pulled player faces the default
									// direction rather than the sender's.
									Location teleloc = new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
								    target.teleport(teleloc);
								    // Sender and target get different templates, and each one
								    // names the other side by display name.
								    p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.teleportedtoyou).replaceAll("%player%", target.getDisplayName()));
								    target.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.teleportedyoutothem).replaceAll("%player%", p.getDisplayName()));
								    return true;
								}
							}
							MainCode.msg(p, MainCode.prefix + "&cproper use &a'/tp here &b<player>&a'");
				          return true;
						}
						if(args.length == 1)
						{
				            if (!p.hasPermission("HubPlugin.teleport") && !p.hasPermission("HubPlugin.*"))
							{
								if(!p.hasPermission("HubPlugin.teleport") || !p.hasPermission("HubPlugin.*"))
								{
									MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
									return true;
								}
							}
				            else
				            {
				            // Bukkit's getPlayer(String) falls back to a name prefix when there is
				            // no exact match, so "Al" can resolve to an online "Alice".
				            Player target = Bukkit.getServer().getPlayer(args[0]);
				          if((target == null) || (!target.isOnline()))
				          {
				            p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.teleportnotfound).replace("%player%", args[0]));
				            return true;
				          }
				            if(target != null || target.isOnline())
				            {
				              // Again only coordinates are copied, so the sender arrives in the
				              // target's world with zero yaw and pitch.
				              Location teleportlocation = new Location(target.getWorld(), target.getLocation().getX(), target.getLocation().getY(), target.getLocation().getZ());
				              p.teleport(teleportlocation);
				              p.sendMessage(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.teleportedtoplayer).replaceAll("%player%", target.getDisplayName()));
				              // The target is told only if it holds teleportmsg or the wildcard;
				              // otherwise the arrival gets no message.
				              if (target.hasPermission("HubPlugin.teleportmsg") || target.hasPermission("HubPlugin.*"))
				              {
				                target.sendMessage(ChatColor.translateAlternateColorCodes('&' ,MainCode.prefix + MainCode.teleportedtoyou).replaceAll("%player%", p.getDisplayName()));
				              }
				              return true;
				            }
				            }
						}
				        else if(args.length == 0)
				        {
				          MainCode.msg(p, MainCode.prefix + "&cproper use &a'/tp &b<playername>&a'&c or &a'/tp here &b<player>&a'");

				          return true;
				        }
						
					}
				}
			// Reached for console senders or other command names, so Bukkit prints the declared
			// usage.
			return false;
			}
			
}
