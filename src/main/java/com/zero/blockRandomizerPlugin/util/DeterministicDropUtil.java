/*
 * Maps a seed and block type to one item: each call seeds a fresh Random from both and picks from
 * a fixed list of item materials.
 */
package com.zero.blockRandomizerPlugin.util;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class DeterministicDropUtil {

    private static final List<Material> VALID_ITEMS = List.of(Material.values()).stream()
            .filter(Material::isItem)
            .filter(m -> m != Material.AIR)
            .collect(Collectors.toList());

    public static ItemStack getDeterministicDrop(long seed, Material blockType) {
        // Same seed and block type always yield the same drop
        long combinedSeed = seed ^ (blockType.ordinal() * 31L);
        Random random = new Random(combinedSeed);
        Material dropType = VALID_ITEMS.get(random.nextInt(VALID_ITEMS.size()));
        return new ItemStack(dropType, 1);
    }
}
