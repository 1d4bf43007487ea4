/* Stand-in for Bukkit's FoodLevelChangeEvent (not the real API). */
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Only the entity, unlike Bukkit's event, which also carries the new food level.
 */
public class FoodLevelChangeEvent extends Event implements Cancellable {
    private final HumanEntity entity;

    public FoodLevelChangeEvent(HumanEntity entity) {
        this.entity = entity;
    }

    public HumanEntity getEntity() {
        return entity;
    }
}
