/* Stand-in for Bukkit's HumanEntity (not the real API). */
package org.bukkit.entity;

public interface HumanEntity extends Entity {
}
