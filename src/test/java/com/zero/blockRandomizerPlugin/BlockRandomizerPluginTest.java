/*
 * Drives the plugin through a test Server seeded with 42, which loads it from the compiled classes
 * and their plugin.yml. The tests send command lines as the console or, with a leading slash, as a
 * non-op player. They then check the replies, the tab completions and the drops from broken and
 * exploded blocks. Expected randomized drops are recomputed with DeterministicDropUtil, so they
 * follow the plugin's current offset.
 */
package com.zero.blockRandomizerPlugin;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zero.blockRandomizerPlugin.util.DeterministicDropUtil;

import java.util.List;

import org.bukkit.*;
import org.bukkit.Server.Explosion;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BlockRandomizerPluginTest {

    final Server server = new Server(42);
    final BlockRandomizerPlugin plugin;

    BlockRandomizerPluginTest() throws Exception {
        plugin = (BlockRandomizerPlugin) server.load("target/classes");
    }

    List<String> run(String args) {
        return server.dispatch("blockrandomizer " + args);
    }

    Item mapped(Material type) {
        // Uses 42 because that is the seed given to Server, and the XOR with the offset means this
        // must be read after "new" has changed it.
        return new Item(DeterministicDropUtil.getDeterministicDrop(42 ^ plugin.getRandomizerOffset(), type));
    }

    @Test
    void command() {
        assertEquals(List.of("§aBlockRandomizer activated."), run("start"));
        run("new");
        assertNotEquals(0, plugin.getRandomizerOffset());
        for (String args : List.of("", "stop now", "foo")) {
            assertEquals(List.of("§cUsage: /blockrandomizer <start|stop|new>"), run(args));
            // Even bad arguments get the no-permission reply for a non-op player, so permission is
            // checked before usage.
            assertEquals(List.of("§cNo Permisson."), server.dispatch("/blockrandomizer " + args));
        }
        assertTrue(plugin.isRandomizerEnabled());
        run("STOP");
        assertFalse(plugin.isRandomizerEnabled());
    }

    @Test
    void tab() {
        assertEquals(List.of("start", "stop"), server.tab("blockrandomizer ST"));
        assertEquals(List.of("start", "stop", "new"), server.tab("blockrandomizer "));
        assertEquals(List.of(), server.tab("blockrandomizer start s"));
    }

    @Test
    void blockBreak() {
        assertEquals(List.of(new Item(new ItemStack(STONE, 1))), server.breakBlock(STONE));
        run("start");
        run("new");
        for (Material type : List.of(STONE, DIRT, SAND, STONE)) {
            assertEquals(List.of(mapped(type)), server.breakBlock(type));
        }
        server.cancelled = true;
        assertEquals(List.of(), server.breakBlock(STONE));
    }

    @Test
    void explosions() {
        for (String kind : List.of("entity", "block")) {
            // With yield 1, Math.random() < 1 always holds, so unrandomized stone always drops and
            // AIR is skipped.
            assertEquals(new Explosion(List.of(new Item(new ItemStack(STONE, 1))), 1), server.explode(kind, 1, STONE, AIR));
            run("start");
            run("new");
            // A returned yield of 0 means the server's own loop drops nothing, so every drop
            // expected here is a mapped one.
            assertEquals(new Explosion(List.of(mapped(STONE), mapped(DIRT)), 0), server.explode(kind, 1, STONE, AIR, DIRT));
            server.cancelled = true;
            assertEquals(new Explosion(List.of(), 1), server.explode(kind, 1, STONE));
            server.cancelled = false;
            run("stop");
        }
    }

    @Test
    void dropIsNeverAirAndAlwaysAnItem() {
        for (Material type : Material.values()) {
            Material drop = DeterministicDropUtil.getDeterministicDrop(1, type).type();
            assertTrue(drop.isItem() && drop != AIR, drop.name());
        }
    }
}
