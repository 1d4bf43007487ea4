/* Stand-in for Bukkit's Scoreboard (not the real API): objectives by name, and which one each display slot shows. */
package org.bukkit.scoreboard;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new HashMap<>();
    final Map<DisplaySlot, Objective> displayed = new EnumMap<>(DisplaySlot.class);

    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        Objective objective = new Objective(this);
        objectives.put(name, objective);
        return objective;
    }

    public Objective getObjective(DisplaySlot slot) {
        return displayed.get(slot);
    }
}
