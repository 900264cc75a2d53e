// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only eight materials here, while real Bukkit lists every block and item.
     */
    AIR, STONE, DIRT, GRASS_BLOCK, SAND, GLASS, TNT, WATER;

    public boolean isItem() {
        return this != WATER;
    }
}
