// Bukkit stand-in: a display name and damage are the only meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    final Material type;
    final int amount;
    final short durability;
    final String displayName;

    public ItemStack(Material type, int amount, short durability, String displayName) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
        this.displayName = displayName;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    public boolean hasItemMeta() {
        return displayName != null || durability != 0;
    }

    public ItemMeta getItemMeta() {
        // Only the display name can be read here, while Bukkit's meta also carries lore,
        // enchantments and setters.
        return () -> displayName;
    }
}
