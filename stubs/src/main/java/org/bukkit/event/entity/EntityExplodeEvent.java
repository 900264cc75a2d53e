// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;

public class EntityExplodeEvent {

    private final Location location;
    private final List<Block> blocks;
    private float yield;

    /**
     * Takes no exploding entity, unlike Bukkit's constructor.
     */
    public EntityExplodeEvent(Location location, List<Block> blocks, float yield) {
        this.location = location;
        this.blocks = blocks;
        this.yield = yield;
    }

    public Location getLocation() { return location; }

    public List<Block> blockList() { return blocks; }

    public float getYield() { return yield; }

    public void setYield(float yield) { this.yield = yield; }
}
