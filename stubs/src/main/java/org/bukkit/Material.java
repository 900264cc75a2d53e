// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, GRASS_BLOCK, COBBLESTONE, OAK_LOG, SAND, GLASS, COAL_ORE,
    IRON_ORE, GOLD_ORE, DIAMOND_ORE, DIAMOND, TNT, OBSIDIAN, WATER, LAVA, FIRE;

    public boolean isItem() {
        return this != WATER && this != LAVA && this != FIRE;
    }
}
