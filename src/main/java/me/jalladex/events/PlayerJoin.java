/*
 * Runs three separate handlers on each join. The first looks up the player in the ban config by
 * UUID and by host name, writes unbanned defaults for new entries and kicks banned players. The
 * second strips jump and speed effects the player has not switched on in the join item config. The
 * third hides the join message if that is turned off and teleports the player to the stored spawn.
 * All three read configs held by the shared Main instance.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoin implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public PlayerJoin(Main plugin) {
		this.MainCode = plugin;
	}

			@EventHandler
			public void join(PlayerJoinEvent e) {
					Player p = e.getPlayer();
					// Both flags are read before any defaults are written below, and getBoolean
					// returns false for a missing path, so an unknown player or host counts as
					// unbanned.
					Boolean isbanned = MainCode.banconfig.getBoolean("BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.SetBanned");
					// The IP entry is keyed by the host name of the player's socket address, not
					// by UUID.
					Boolean isbannedip = MainCode.banconfig.getBoolean("BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.SetBanned");
					  // On first join a player gets default unbanned entries; the ban checks below
					  // still run, so a new account from a banned host is kicked.
					  if(!MainCode.banconfig.contains("BanConfig.BannedPlayers.users." + p.getUniqueId().toString())) {
						MainCode.banconfig.set("BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.SetBanned", false);
						MainCode.banconfig.set("BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.ReasonIs", "Regular Ban");
						MainCode.banconfig.set("BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.InGameName", p.getDisplayName());
						MainCode.saveBanConfig();
					// This check sits inside the UUID check, so a default entry for the host is
					// only created when the joining UUID is new as well.
					if(!MainCode.banconfig.contains("BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName())){
									MainCode.banconfig.set("BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.ReasonIs", "IP Banned");
									MainCode.banconfig.set("BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.SetBanned", false);
						MainCode.saveBanConfig();
					}
				}
					  // Because == binds tighter than &&, this reads as isbanned && (isbannedip ==
					  // true). When both bans are set, the player gets one kick showing the UUID
					  // entry's reason followed by the host's and the UUID's BanType values.
					  if(isbanned&&isbannedip == true) {
					p.kickPlayer(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.ReasonIs")) + " " + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.BanType")) + " + " +  MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.BanType"))));
					return;
					}else if(isbanned == true){
						p.kickPlayer(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.ReasonIs")) + " " + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayers.users." + p.getUniqueId().toString() + ".Options.BanType"))));
						return;
					}else if(isbannedip == true) {
						p.kickPlayer(ChatColor.translateAlternateColorCodes('&', MainCode.prefix + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.ReasonIs")) + " " + MainCode.banconfig.getString(ChatColor.translateAlternateColorCodes('&', "BanConfig.BannedPlayersIP.users." + p.getAddress().getHostName() + ".Options.BanType"))));
						return;
					}
			}
			
			@EventHandler	
				public void removeEffects(PlayerJoinEvent e) {
					Player p = e.getPlayer();
					if(p.hasPotionEffect(PotionEffectType.JUMP)) {
						if(!MainCode.joinitemconfig.getBoolean("JoinItemConfig.UsingJump.Options." + p.getUniqueId().toString())) {
							p.removePotionEffect(PotionEffectType.JUMP);
							MainCode.tellConsole("JUMP");
						}
					}
					if(p.hasPotionEffect(PotionEffectType.SPEED)) {
						if(!MainCode.joinitemconfig.getBoolean("JoinItemConfig.UsingSpeed.Options." + p.getUniqueId().toString())) {
							p.removePotionEffect(PotionEffectType.SPEED);
							MainCode.tellConsole("SPEED");
						}
					}
				}
				
		
			@EventHandler
			public void teleportToSpawn(PlayerJoinEvent e) {
				Player p = e.getPlayer();
				// All values are read up front, and missing numbers come back as 0; the contains
				// check on x below decides whether they are used.
				int dropamt = MainCode.setspawnconfig.getInt("SetSpawn.Config.DropAmount");
				Boolean drop = MainCode.setspawnconfig.getBoolean("SetSpawn.Config.Drop");
				Double x = MainCode.setspawnconfig.getDouble("SetSpawn.Config.x");
				Double y = MainCode.setspawnconfig.getDouble("SetSpawn.Config.y");
				Double z = MainCode.setspawnconfig.getDouble("SetSpawn.Config.z");
				// The drop position is the stored spawn raised by DropAmount in the player's
				// current world. For example, y 64 with DropAmount 5 puts the player at 69.
				Location locationdrop = new Location(p.getWorld(), x,y+dropamt,z);
				Location locationnodrop = new Location(p.getWorld(), x,y,z);
				// A false or missing MainConfig.JoinMessage removes the broadcast join message.
				if(!MainCode.mainconfig.getBoolean("MainConfig.JoinMessage")) {
					e.setJoinMessage(null);
				}
				if(MainCode.setspawnconfig.contains("SetSpawn.Config.x")) {
					if(drop) {
				p.teleport(locationdrop);
				MainCode.msg(p, MainCode.prefix + MainCode.welcometospawn);
				}else if(!drop) {
				p.teleport(locationnodrop);
				MainCode.msg(p, MainCode.prefix + MainCode.welcometospawn);
				}
			}else{
				// With no stored spawn the player stays where they are and still gets the welcome;
				// players allowed to set the spawn also get a hint.
				MainCode.msg(p, MainCode.prefix + MainCode.welcometospawn);
				if(p.hasPermission("HubPlugin.setspawn") || p.hasPermission("HubPlugin.*")) {
					MainCode.msg(p, MainCode.prefix + "&cspawn has not yet been set, set spawn with &a'/ss'");
				}
			}
		}
}
