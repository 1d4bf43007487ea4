/* Stand-in for Bukkit's PlayerPickupItemEvent (not the real API). */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerPickupItemEvent extends PlayerEvent implements Cancellable {
    public PlayerPickupItemEvent(Player player) {
        super(player);
    }
}
