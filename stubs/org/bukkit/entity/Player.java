// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/**
 * Unlike Bukkit's Player interface, this stub is a class whose inventory is a lambda over one
 * fixed 36-slot array.
 */
public class Player extends CommandSender {

    public final ItemStack[] slots = new ItemStack[36];

    public PlayerInventory getInventory() {
        return () -> slots;
    }
}
