/*
 * Replaces a broken block's normal drops with one item chosen from the world seed, a plugin offset
 * and the block's type. When the randomizer is on, the handler empties the event's item list and
 * spawns the chosen stack in the world itself.
 */
package com.zero.blockRandomizerPlugin.listener;

import com.zero.blockRandomizerPlugin.BlockRandomizerPlugin;
import com.zero.blockRandomizerPlugin.util.DeterministicDropUtil;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class BlockDropListener implements Listener {

    private final BlockRandomizerPlugin plugin;

    public BlockDropListener(BlockRandomizerPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler(ignoreCancelled = true)
    public void onBlockDrop(BlockDropItemEvent event) {
        if (!plugin.isRandomizerEnabled()) return;

        Material blockType = event.getBlockState().getType();
        World world = event.getBlock().getWorld();

        long worldSeed = world.getSeed();
        long offset = plugin.getRandomizerOffset();

        // Clear existing drops and add one randomized drop
        event.getItems().clear();
        // XOR with the offset means an offset of 0 keeps the world seed as is, while any other
        // offset reshuffles the whole block-to-item mapping.
        ItemStack drop = DeterministicDropUtil.getDeterministicDrop(worldSeed ^ offset, blockType);
        world.dropItem(event.getBlock().getLocation().add(0.5, 0.5, 0.5), drop);
    }
}
