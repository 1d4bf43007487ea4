/* Stand-in for Bukkit's EntityDamageEvent (not the real API). */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/**
 * Only the damaged entity, unlike Bukkit's event, which also carries the damage cause and amount.
 */
public class EntityDamageEvent extends Event implements Cancellable {
    private final Entity entity;

    public EntityDamageEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
