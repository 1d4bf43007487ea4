/* Stand-in for Bukkit's Material (not the real API): the materials the default configs name, with their numeric ids. */
package org.bukkit;

public enum Material {
    AIR(0), GRASS(2), DIRT(3), WOOD(5), LAPIS_ORE(21), DISPENSER(23), ARROW(262), IRON_INGOT(265), IRON_SWORD(267),
    WOOD_SWORD(268), WOOD_SPADE(269), WATCH(347), BONE(352), SUGAR(353), QUARTZ(406);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The material with this numeric id, or null. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
