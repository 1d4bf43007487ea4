/* Stand-in for Bukkit's BlockPlaceEvent (not the real API): only the player it is about. */
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.player.PlayerEvent;

public class BlockPlaceEvent extends PlayerEvent implements Cancellable {
    public BlockPlaceEvent(Player player) {
        super(player);
    }
}
