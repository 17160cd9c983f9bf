// Stand-in for a Bukkit server with one player, driven by typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    final JavaPlugin plugin;
    final Player player = new Player();
    int nextSlot;

    public StandInServer(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.onEnable();
    }

    /**
     * "give" fills the next player slot and "perm" grants the player a permission. Other lines run
     * the named command, as the player if they start with "/", otherwise as a new sender with no
     * permissions.
     */
    public List<String> type(String line) {
        String[] words = line.split(" ");
        CommandSender sender = line.startsWith("/") ? player : new CommandSender();
        player.messages.clear();
        if (words[0].equals("give")) {
            player.slots[nextSlot++] = new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2]),
                    Short.parseShort(words[3]), words.length > 4 ? line.split(" ", 5)[4] : null);
        } else if (words[0].equals("perm")) {
            player.permissions.add(words[1]);
        } else {
            String label = words[0].replace("/", "");
            Command command = plugin.getCommand(label);
            command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
        }
        return sender.messages;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            server.type(in.nextLine()).forEach(System.out::println);
        }
    }
}
