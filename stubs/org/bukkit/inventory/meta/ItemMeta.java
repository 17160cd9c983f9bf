// Bukkit stand-in.
package org.bukkit.inventory.meta;

public interface ItemMeta {

    String getDisplayName();

    default boolean hasDisplayName() {
        return getDisplayName() != null;
    }
}
