/* Stand-in for Bukkit's ItemStack (not the real API): a material, an amount, a data value and the item's meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    /** The item's meta; air has none. */
    public ItemMeta getItemMeta() {
        if (meta == null && type != Material.AIR) {
            meta = new ItemMeta();
        }
        return meta;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return type + (meta != null && meta.getDisplayName() != null ? " \"" + meta.getDisplayName() + "\"" : "");
    }
}
