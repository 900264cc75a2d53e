// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {

    private final World world;
    private Material type;

    public Block(World world, Material type) {
        this.world = world;
        this.type = type;
    }

    public Material getType() { return type; }

    /**
     * Ignores applyPhysics, which Bukkit honours.
     */
    public void setType(Material type, boolean applyPhysics) { this.type = type; }

    public World getWorld() { return world; }

    public Location getLocation() { return new Location(world); }
}
