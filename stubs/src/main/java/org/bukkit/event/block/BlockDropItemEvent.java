// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.*;
import org.bukkit.entity.Item;

/**
 * Unlike Bukkit's, has no cancel flag.
 */
public record BlockDropItemEvent(Block getBlock, BlockState getBlockState, List<Item> getItems) {
}
