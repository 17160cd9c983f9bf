// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    public File dataFolder;
    FileConfiguration config;
    final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
                Map<String, Object> values = new Yaml().load(in);
                // A value that is not a string throws here, while Bukkit's getString converts it
                // to text.
                config = path -> (String) values.get(path);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void reloadConfig() {
        config = null;
    }

    public Command getCommand(String name) {
        // Any name gives a command here, while Bukkit returns null for names that plugin.yml does
        // not declare.
        return commands.computeIfAbsent(name, key -> new Command());
    }
}
