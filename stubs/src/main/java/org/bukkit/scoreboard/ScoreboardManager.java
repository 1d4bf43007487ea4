/* Stand-in for Bukkit's ScoreboardManager (not the real API). */
package org.bukkit.scoreboard;

public class ScoreboardManager {
    public Scoreboard getNewScoreboard() {
        return new Scoreboard();
    }
}
