/*
 * Answers a player's /count command by totalling the items in their inventory that match the stack
 * in their main hand, then replies with a message template from the config. onEnable writes the
 * default config, caches the prefix and registers this class as the command executor. onCommand
 * reads its templates from the config on each call and fills in %prefix%, %count% and either
 * %displayname% or %material% and %id%. The cached prefix changes only on enable and on reload.
 */
package com.soldavo.slashcount;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener {

    String prefix = "";

    public void onEnable() {
        saveDefaultConfig();
        prefix = getConfig().getString("prefix");
        getCommand("count").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Non-player senders get no reply; returning true keeps Bukkit from printing the command's
        // usage text.
        if(!(sender instanceof Player)) {
            return true;
        }

        // Only "reload" in any case, with slashcount.reload, reloads; any other single argument,
        // or reload without that permission, gets the noperm message. Any other argument count
        // falls through to counting.
        if(args.length == 1) {
            if(args[0].equalsIgnoreCase("reload") && sender.hasPermission("slashcount.reload")) {
                reloadConfig();
                // The field caches the prefix, so it must be read again after reloadConfig or
                // replies keep the old value.
                prefix = getConfig().getString("prefix");
                // The prefix is joined directly here instead of going through a %prefix% template.
                sender.sendMessage(colorize(prefix+"Reloaded config"));
                return true;
            }
            sender.sendMessage(colorize(getConfig().getString("message.noperm").replace("%prefix%", prefix)));
            return true;
        }

        if(sender instanceof Player) {
            if(sender.hasPermission("slashcount.count")) {
                Player p = (Player) sender;
                if(p.getInventory().getItemInMainHand() == null || p.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
                    sender.sendMessage(colorize(getConfig().getString("message.noitem").replace("%prefix%", prefix)));
                } else {
                    ItemStack hand = p.getInventory().getItemInMainHand();
                    int count = 0;
                    boolean named = false;
                    // Storage contents include the hotbar, so the held stack is counted too.
                    for(ItemStack item : p.getInventory().getStorageContents()) {
                        if(item != null) {
                            // A named hand matches only same type, durability and exact display
                            // name; an unnamed hand matches only unnamed items.
                            if(hand.hasItemMeta() && hand.getItemMeta().hasDisplayName()) {
                                // Tells the code after the loop to use the named template instead
                                // of the unnamed one.
                                named = true;
                                if(item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
                                    if(item.getType().equals(hand.getType())) {
                                        if(item.getDurability() == hand.getDurability()) {
                                            if(hand.getItemMeta().getDisplayName().equals(item.getItemMeta().getDisplayName())) {
                                                count += item.getAmount();
                                            }
                                        }
                                    }
                                }
                            } else {
                                if(item.getType().equals(hand.getType())) {
                                    if(!item.getItemMeta().hasDisplayName()) {
                                        if(item.getDurability() == hand.getDurability()) {
                                            // Example: holding 64 cobblestone with another unnamed
                                            // stack of 10 of the same durability gives a count of
                                            // 74.
                                            count += item.getAmount();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(named) {
                        sender.sendMessage(colorize(getConfig().getString("message.named").replace("%prefix%", prefix).replace("%count%", String.valueOf(count)).replace("%displayname%", hand.getItemMeta().getDisplayName())));
                    } else {
                        // %id% is filled with the hand's durability value, not an item id.
                        sender.sendMessage(colorize(getConfig().getString("message.unnamed").replace("%prefix%", prefix).replace("%count%", String.valueOf(count)).replace("%material%", hand.getType().toString()).replace("%id%", String.valueOf(hand.getDurability()))));
                    }
                }
            } else {
                sender.sendMessage(colorize(getConfig().getString("message.noperm").replace("%prefix%", prefix)));
            }
        }
        return true;
    }

    public String colorize(String s) {
        // Turns '&' colour codes into chat colours, so "&aDone" shows as green "Done".
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
