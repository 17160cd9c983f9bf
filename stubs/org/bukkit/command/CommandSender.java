// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

    public final Set<String> permissions = new HashSet<>();
    public final List<String> messages = new ArrayList<>();

    public boolean hasPermission(String name) {
        // Only explicitly granted names count here, while Bukkit also applies permission defaults.
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
