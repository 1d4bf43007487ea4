/* Stand-in for Bukkit's PotionEffect (not the real API): an effect type for a number of ticks at an amplifier. */
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;

    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this.type = type;
    }

    public PotionEffectType getType() {
        return type;
    }
}
