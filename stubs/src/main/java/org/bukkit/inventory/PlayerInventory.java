/* Stand-in for Bukkit's PlayerInventory (not the real API): 36 slots, 0 to 8 the hotbar, one of them held. */
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
    private final Player owner;
    private int heldItemSlot;

    public PlayerInventory(Player owner) {
        super(36, "Player");
        this.owner = owner;
    }

    /** A change to the hotbar is printed as the player would see it. */
    @Override
    public void setItem(int slot, ItemStack item) {
        super.setItem(slot, item);
        if (slot < 9) {
            Bukkit.getServer().print(owner.getName() + " slot " + slot + ": " + item);
        }
    }

    public void setHeldItemSlot(int slot) {
        heldItemSlot = slot;
    }

    /** The held item, air when the slot is empty. */
    public ItemStack getItemInHand() {
        ItemStack item = getItem(heldItemSlot);
        return item != null ? item : new ItemStack(Material.AIR, 0, (short) 0);
    }
}
