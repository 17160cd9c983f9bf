// Bukkit stand-in.
package org.bukkit.configuration.file;

/**
 * Unlike Bukkit, where FileConfiguration is an abstract class, this stub is an interface declaring
 * only getString.
 */
public interface FileConfiguration {

    String getString(String path);
}
