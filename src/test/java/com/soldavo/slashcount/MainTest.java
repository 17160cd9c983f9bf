package com.soldavo.slashcount;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.List;
import org.bukkit.StandInServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The first stack lands in slot 0, which is the main hand in the stub, and each stack is
     * written as "TYPE amount damage [name]".
     */
    List<String> countHolding(String... stacks) throws Exception {
        StandInServer server = new StandInServer(folder.getRoot());
        server.type("perm slashcount.count");
        for (String stack : stacks) {
            server.type("give " + stack);
        }
        return server.type("/count");
    }

    @Test
    public void count() throws Exception {
        assertEquals(asList("§a[Count] §cHold an item."), countHolding());
        // Only stacks with the same type, damage and name as the held one add up: 16 + 32 = 48.
        assertEquals(asList("§a[Count] §e48§7x STONE:0"),
                countHolding("STONE 16 0", "STONE 5 1", "STONE 32 0", "STONE 7 0 &bGem", "DIRT 3 0"));
        // The held stack is named Gem, so 2 + 3 = 5, and the name is shown instead of the type.
        assertEquals(asList("§a[Count] §e5§7x §r§bGem"),
                countHolding("STONE 2 0 &bGem", "STONE 4 0", "STONE 3 0 &bGem", "STONE 5 1 &bGem", "STONE 6 0 &bOre"));
        assertEquals(asList("§a[Count] §e4§7x STONE:1"), countHolding("STONE 4 1", "STONE 3 1 &bGem"));
    }

    @Test
    public void reload() throws Exception {
        StandInServer server = new StandInServer(folder.getRoot());
        Files.write(folder.getRoot().toPath().resolve("SlashCount/config.yml"), asList("prefix: '&e[New] '"));
        // Without a leading "/" the line is sent by a fresh sender, not the player, and the test
        // expects no reply.
        assertEquals(asList(), server.type("count reload"));
        assertEquals(asList("§a[Count] §cNo permission."), server.type("/count reload"));
        server.type("perm slashcount.reload");
        // The new prefix shows that the edited file was read again.
        assertEquals(asList("§e[New] Reloaded config"), server.type("/count reload"));
    }
}
