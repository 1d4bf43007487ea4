/* Stand-in for Bukkit's Score (not the real API): one entry's score, unset until setScore. */
package org.bukkit.scoreboard;

public class Score {
    private Integer score;

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public boolean isScoreSet() {
        return score != null;
    }
}
