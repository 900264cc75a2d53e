// Bukkit API stand-in.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's, carries no cancelled flag; Server passes that to callEvent instead.
 */
public class BlockExplodeEvent {

    private final Block block;
    private final List<Block> blocks;
    private float yield;

    public BlockExplodeEvent(Block block, List<Block> blocks, float yield) {
        this.block = block;
        this.blocks = blocks;
        this.yield = yield;
    }

    public Block getBlock() { return block; }

    public List<Block> blockList() { return blocks; }

    public float getYield() { return yield; }

    public void setYield(float yield) { this.yield = yield; }
}
