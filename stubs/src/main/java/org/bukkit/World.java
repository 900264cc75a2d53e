// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

    private final long seed;
    final List<Item> drops = new ArrayList<>();

    public World(long seed) { this.seed = seed; }

    public long getSeed() { return seed; }

    /**
     * Location is ignored; Bukkit would spawn the item there.
     */
    public Item dropItem(Location location, ItemStack stack) {
        Item item = new Item(stack);
        drops.add(item);
        return item;
    }
}
