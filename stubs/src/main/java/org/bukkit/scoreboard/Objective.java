/* Stand-in for Bukkit's Objective (not the real API): a titled list of entries and their scores. */
package org.bukkit.scoreboard;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.OfflinePlayer;

public class Objective {
    private final Scoreboard scoreboard;
    private final Map<String, Score> scores = new LinkedHashMap<>();
    private String displayName;

    Objective(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        scoreboard.displayed.values().remove(this);
        scoreboard.displayed.put(slot, this);
    }

    public Score getScore(OfflinePlayer player) {
        return scores.computeIfAbsent(player.getName(), entry -> new Score());
    }

    /** "title": entry=score, ... for the entries whose score is set, highest first. */
    @Override
    public String toString() {
        return "\"" + displayName + "\": " + scores.entrySet().stream()
                .filter(entry -> entry.getValue().isScoreSet())
                .sorted(Comparator.comparing(entry -> -entry.getValue().getScore()))
                .map(entry -> entry.getKey() + "=" + entry.getValue().getScore())
                .collect(Collectors.joining(", "));
    }
}
