/*
 * Handles the ban command for players. It checks the argument shape, finds the online target,
 * joins the remaining arguments into a reason, kicks the target, and records the ban in the
 * plugin's ban configuration before saving it. A regular ban writes entries keyed by the target's
 * UUID. The ip form writes those same entries plus a second set keyed by the host name of the
 * target's address. All messages, the prefix and the broadcast switch come from the shared Main
 * instance, so its configs and message strings must be loaded before any command runs.
 */
package me.jalladex.commands;

import java.util.Iterator;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class ban  implements CommandExecutor, Listener {
	/**
	 * Shared plugin instance set by the constructor; every message string, config section and the
	 * save call are reached through it.
	 */
	Main	MainCode;

	public ban(Main plugin) {
		MainCode = plugin;
	}
	   public static Main plugin;

	/*
	 * /ban player (reason) is a regular ban, /ban ip player (reason) also
	 * bans the player's address.
	 */

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, 
			String label, String[] args) {
		// Only players are handled here; console senders and other command names fall through to
		// the final return false.
		if (cmd.getName().equalsIgnoreCase("ban")
				&& (sender instanceof Player)) {
			Player p = (Player) sender;
			String colouredprefix = ChatColor.translateAlternateColorCodes('&',
					MainCode.prefix);
			String couldnotfindplayer = ChatColor
					.translateAlternateColorCodes('&',
							MainCode.playertobannotfound);
			// Read up front, it decides after the ban is saved whether the whole server gets a
			// notice naming the target.
			Boolean broadcastban = MainCode.messagesconfig
					.getBoolean("MessagesConfig.BannedPlayerBroadCastMsgOn");

			// Either the specific node or the wildcard node grants access; lacking both ends the
			// command after the no-permission message.
			if (!p.hasPermission("HubPlugin.ban")
					&& !p.hasPermission("HubPlugin.*")) {
				MainCode.msg(p, MainCode.prefix + MainCode.noPermission);
				return true;
			} else {
				if (args.length == 0) {
					MainCode.msg(
							p,
							MainCode.prefix
									+ "&cproper use &a'/ban &b<playername> <reason>&a'"
									+ " &cor" + " &a'/ban ip &b<player> <reason>&a'");
					return true;
				} else if (args.length == 1
						&& args[0].equalsIgnoreCase("ip")) {
					MainCode.msg(p,
								MainCode.prefix + "&cproper use &a'/ban ip &b<playername> <reason>&a'");
					return true;
				}
				// a player name without a reason only shows the usage
				for (Player target : Bukkit.getOnlinePlayers()) { 

					// The lone argument is compared with display names, not login names. A single
					// argument that equals no online display name reaches none of the branches
					// below, and the method returns false.
					if (args.length == 1
							&& args[0].equalsIgnoreCase(target.getDisplayName())) {
						MainCode.msg(p,
								MainCode.prefix + "&cproper use &a'/ban &b<playername> <reason>&a'");
						return true;
					}
				}
				// With ip plus a name but no reason, the ip usage is shown instead of banning a
				// player named ip.
				if (args.length == 2
						&& args[0].equalsIgnoreCase("ip")) {
					MainCode.msg(p,
								MainCode.prefix + "&cproper use &a'/ban ip &b<playername> <reason>&a'");
					return true;
				} else if (args.length == 2
						|| args.length > 2
						&& !(args[0].equalsIgnoreCase("ip"))) {
					// Reached with exactly two arguments, or more than two whose first is not ip,
					// because && binds tighter than ||. For example, '/ban Steve grief spam' gives
					// [Steve, grief, spam] and lands here, while '/ban ip Steve grief' does not.
					Player target = Bukkit.getServer().getPlayer(
							args[0]);
					String reason = args[1];
					// getPlayer can give null for an unknown name, so the target must be non-null
					// and online; otherwise %player% in the not-found message is replaced by the
					// typed name.
					if (!((target != null) && (target.isOnline()))) {
						p.sendMessage(colouredprefix
								+ couldnotfindplayer.replace("%player%",
										args[0]));
						return true;
					}

					// make sure we include the whole string and dont leave out
					// spaces.
					// Joins every argument after the name with single spaces, so [Steve, too,
					// much, tnt] gives 'too much tnt'. The loop starts at index 2 because index 1
					// already seeded the reason.
					for (int ii = 2; ii != args.length; ii++) {
						reason = reason + " " + args[ii];
					}
					// Colour codes such as &c in the reason are translated before the reason is
					// both shown on the kick screen and stored.
					String colouredreason = ChatColor.translateAlternateColorCodes(
							'&', reason);
					String bannedmsg = MainCode.messagesconfig
							.getString("MessagesConfig.BannedMsg");

					p.sendMessage(ChatColor.translateAlternateColorCodes(
							'&', colouredprefix + MainCode.bannedplayersuccessmsg)
							.replaceAll("%player%", target.getDisplayName()));
					// The kick screen names the banning player through %player% and carries the
					// reason through %reason%.
					target.kickPlayer(ChatColor
							.translateAlternateColorCodes('&', colouredprefix
									+ bannedmsg)
							.replaceAll("%player%", p.getDisplayName())
							.replace("%reason%", colouredreason));
					// Ban data sits under the target's UUID, so the record is tied to the account
					// rather than the name. Banned flag, reason, name, banner and type are written
					// as separate keys.
					MainCode.banconfig.set(
							"BanConfig.BannedPlayers.users."
									+ target.getUniqueId().toString()
									+ ".Options.SetBanned", true);
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.ReasonIs", (colouredreason));
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.InGameName", (target.getDisplayName()));
					MainCode.banconfig.set(
							"BanConfig.BannedPlayers.users."
									+ target.getUniqueId().toString()
									+ ".Options.WhoBannedPlayer",
							(p.getDisplayName()));
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.BanType", ("&4[&6REGULAR BAN&4]"));
					// The set calls only change the in-memory section; this save persists them.
					MainCode.saveBanConfig();
					if (broadcastban == true) {
						String broadcastmsg = MainCode.messagesconfig
								.getString("MessagesConfig.BannedPlayerBroadCastMsg");
						Bukkit.getServer().broadcastMessage(
								ChatColor.translateAlternateColorCodes('&',
										colouredprefix + broadcastmsg).replaceAll(
										"%target%", target.getDisplayName()));
					}
					return true;
				} else if (args.length == 3
						|| args.length > 3
						&& args[0].equalsIgnoreCase("ip")) {
					// Any three-argument form without ip has already gone to the regular branch,
					// so only the ip form arrives here. The name is args[1] and the reason starts
					// at args[2].
					Player target = Bukkit.getServer().getPlayer(
							args[1]);
					String reason = args[2];
					if (!((target != null) && (target.isOnline()))) {
						p.sendMessage(colouredprefix
								+ couldnotfindplayer.replace("%player%",
										args[1]));
						return true;
					}
					
					// make sure we include the whole string and dont leave out
					// spaces.
					// Same joining as the regular branch, shifted one place, so [ip, Steve, alt,
					// account] gives 'alt account'.
					for (int ii = 3; ii != args.length; ii++) {
						reason = reason + " " + args[ii];
					}
					String colouredreason = ChatColor.translateAlternateColorCodes(
							'&', reason);
					String bannedipmsg = MainCode.messagesconfig
							.getString("MessagesConfig.BannedIpMsg");

					p.sendMessage(ChatColor.translateAlternateColorCodes(
							'&', colouredprefix + MainCode.bannedplayeripsuccessmsg)
							.replaceAll("%player%", target.getDisplayName()));
					target.kickPlayer(ChatColor
							.translateAlternateColorCodes('&', colouredprefix
									+ bannedipmsg)
							.replaceAll("%player%", p.getDisplayName())
							.replace("%reason%", colouredreason));
					MainCode.banconfig.set(
							"BanConfig.BannedPlayers.users."
									+ target.getUniqueId().toString()
									+ ".Options.SetBanned", true);
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.ReasonIs", (colouredreason));
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.InGameName", (target.getDisplayName()));
					MainCode.banconfig.set(
							"BanConfig.BannedPlayers.users."
									+ target.getUniqueId().toString()
									+ ".Options.WhoBannedPlayer",
							(p.getDisplayName()));
					// The UUID entry is written just as in a regular ban, so a player banned this
					// way appears in both sections.
					MainCode.banconfig.set("BanConfig.BannedPlayers.users."
							+ target.getUniqueId().toString()
							+ ".Options.BanType", ("&4[&6REGULAR BAN&4]"));
					// The address section is keyed by the host name taken from the target's socket
					// address, not by UUID.
					MainCode.banconfig.set(
							"BanConfig.BannedPlayersIP.users."
									+ target.getAddress().getHostName()
									+ ".Options.SetBanned", true);
					MainCode.banconfig.set("BanConfig.BannedPlayersIP.users."
							+ target.getAddress().getHostName()
							+ ".Options.ReasonIs", (colouredreason));
					MainCode.banconfig.set("BanConfig.BannedPlayersIP.users."
							+ target.getAddress().getHostName()
							+ ".Options.InGameName", (target.getDisplayName()));
					MainCode.banconfig.set("BanConfig.BannedPlayersIP.users."
							+ target.getAddress().getHostName()
							+ ".Options.BanType", ("&4[&6IP BAN&4]"));
					// One save covers both the UUID entries and the address entries.
					MainCode.saveBanConfig();
					if (broadcastban == true) {
						String broadcastmsg = MainCode.messagesconfig
								.getString("MessagesConfig.BannedPlayerBroadCastMsgIp");
						Bukkit.getServer().broadcastMessage(
								ChatColor.translateAlternateColorCodes('&',
										colouredprefix + broadcastmsg).replaceAll(
										"%target%", target.getDisplayName()));
					}
					return true;
				}
			}
			// Argument counts that match no branch end here.
			return false;
		}
		return false;
	}
}
