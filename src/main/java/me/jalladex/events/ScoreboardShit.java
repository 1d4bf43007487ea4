/*
 * While scoreboardon is true, builds a new sidebar scoreboard on every join and every quit and
 * gives that same board to every online player. The board has up to two lines: the player message
 * and an online line with the current player count. Each line appears only when its own flag is
 * on, and the title and both lines have & colour codes translated.
 */
package me.jalladex.events;

import me.jalladex.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardShit implements Listener{
	Main MainCode;
	@SuppressWarnings("unused")
	public static Main plugin;
	public ScoreboardShit(Main plugin) {
		this.MainCode = plugin;
	}
	
	@EventHandler
	public void SbJoin(PlayerJoinEvent e) {
		
		if(!MainCode.scoreboardon) {
			return;
		}
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		
		Objective obj = board.registerNewObjective("Online", "Player");
		obj.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardtitle));
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// The player count is baked into the entry's name, so a change in count means a new line
		// rather than a new score. On join, the joining player is already included in
		// getOnlinePlayers.
		Score onlineplayeramount = obj.getScore(Bukkit.getServer().getOfflinePlayer(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardonlinemsg + " " + Bukkit.getOnlinePlayers().size())));
		Score playermsgs = obj.getScore(Bukkit.getServer().getOfflinePlayer(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardplayermsg)));
		
	
		// The sidebar lists higher scores first. With both lines on, the player message sits at 2
		// above the count at 1; shown alone, it takes 1.
		if(MainCode.scoreboardplayermsgon) {
			if(MainCode.scoreboardonlinemsgon) {
				playermsgs.setScore(2);
			}else {
				playermsgs.setScore(1);
			}
		}
		if(MainCode.scoreboardonlinemsgon) {
			onlineplayeramount.setScore(1);
		}
		for(Player pl: Bukkit.getServer().getOnlinePlayers()) {
			// Each player is first given an empty board and then the shared one.
			pl.setScoreboard(manager.getNewScoreboard());
			pl.setScoreboard(board);
		}

	}
	
	@EventHandler
	public void SbQuit(PlayerQuitEvent e) {
		
		if(!MainCode.scoreboardon) {
			return;
		}
		
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		
		Objective obj = board.registerNewObjective("Online", "Player");
		obj.setDisplayName(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardtitle));
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// One is subtracted because the quitting player is still listed online while this event
		// runs; for example, 5 listed players shows 4.
		Score onlineplayeramount = obj.getScore(Bukkit.getServer().getOfflinePlayer(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardonlinemsg + " " + (Bukkit.getOnlinePlayers().size() - 1))));
		
		Score playermsgs = obj.getScore(Bukkit.getServer().getOfflinePlayer(ChatColor.translateAlternateColorCodes('&', MainCode.scoreboardplayermsg)));
		if(MainCode.scoreboardplayermsgon) {
			if(MainCode.scoreboardonlinemsgon) {
				playermsgs.setScore(2);
			}else {
				playermsgs.setScore(1);
			}	
		}
		if(MainCode.scoreboardonlinemsgon) {
			onlineplayeramount.setScore(1);
		}
		// The quitting player is still in this loop and also receives the board.
		for(Player pl: Bukkit.getServer().getOnlinePlayers()) {
			pl.setScoreboard(manager.getNewScoreboard());
			pl.setScoreboard(board);
		}
	}
	

}
