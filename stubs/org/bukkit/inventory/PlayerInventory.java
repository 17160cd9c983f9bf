// Bukkit stand-in.
package org.bukkit.inventory;

public interface PlayerInventory {

    ItemStack[] getStorageContents();

    default ItemStack getItemInMainHand() {
        // Always slot 0, where Bukkit uses the selected hotbar slot.
        return getStorageContents()[0];
    }
}
