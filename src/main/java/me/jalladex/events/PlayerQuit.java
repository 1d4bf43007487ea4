/*
 * Suppresses the broadcast quit message when MainConfig.QuitMessage is false or missing, and
 * leaves it unchanged otherwise.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public PlayerQuit(Main plugin) {
		this.MainCode = plugin;
	}
	@EventHandler
	public void Quit(PlayerQuitEvent e) {
		if(!MainCode.mainconfig.getBoolean("MainConfig.QuitMessage")) {
			e.setQuitMessage(null);
		}
	}
}
