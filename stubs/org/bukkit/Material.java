// Bukkit stand-in: the types the README and tests use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT
}
