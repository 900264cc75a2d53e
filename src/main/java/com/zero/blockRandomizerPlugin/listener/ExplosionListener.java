/*
 * While the randomizer is on, drops from entity and block explosions are replaced. Each non-air
 * block in the blast is cleared by hand, then a yield roll decides whether it drops. A block that
 * passes spawns the item DeterministicDropUtil maps its type to. Both handlers run the same steps;
 * only the source of the world differs.
 */
package com.zero.blockRandomizerPlugin.listener;

import com.zero.blockRandomizerPlugin.BlockRandomizerPlugin;
import com.zero.blockRandomizerPlugin.util.DeterministicDropUtil;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockExplodeEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;

public class ExplosionListener implements Listener {

    private final BlockRandomizerPlugin plugin;

    public ExplosionListener(BlockRandomizerPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(ignoreCancelled = true)
    public void onEntityExplode(EntityExplodeEvent event) {
        if (!plugin.isRandomizerEnabled()) return;

        World world = event.getLocation().getWorld();
        long seed = world.getSeed() ^ plugin.getRandomizerOffset();
        float yield = event.getYield();

        // Seeded with the same value on each event, so every explosion in a world draws the same
        // roll sequence until the offset changes.
        Random random = new Random(seed);

        for (Block block : event.blockList()) {
            Material type = block.getType();
            if (type == Material.AIR) continue;

            // Block wird entfernt, aber kein normales Drop
            block.setType(Material.AIR, false);

            // nextFloat lies in [0, 1). A yield of 1.0 therefore drops every block, and a yield of
            // 0.25 drops about one in four.
            if (random.nextFloat() > yield) continue; // je nach yield dropt nichts

            ItemStack drop = DeterministicDropUtil.getDeterministicDrop(seed, type);
            Location loc = block.getLocation().add(0.5, 0.5, 0.5);
            world.dropItem(loc, drop);
        }

        // A zero yield stops the server dropping anything for the listed blocks, which are already
        // air by now.
        event.setYield(0.0f); // deaktiviere Vanilla-Drop
    }

    @EventHandler(ignoreCancelled = true)
    public void onBlockExplode(BlockExplodeEvent event) {
        if (!plugin.isRandomizerEnabled()) return;

        World world = event.getBlock().getWorld();
        long seed = world.getSeed() ^ plugin.getRandomizerOffset();
        float yield = event.getYield();

        Random random = new Random(seed);

        for (Block block : event.blockList()) {
            Material type = block.getType();
            if (type == Material.AIR) continue;

            block.setType(Material.AIR, false);

            if (random.nextFloat() > yield) continue;

            ItemStack drop = DeterministicDropUtil.getDeterministicDrop(seed, type);
            Location loc = block.getLocation().add(0.5, 0.5, 0.5);
            world.dropItem(loc, drop);
        }

        event.setYield(0.0f);
    }
}
