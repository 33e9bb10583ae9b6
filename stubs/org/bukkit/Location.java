// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

    /**
     * Keeps a block, not the world and double coordinates with yaw and pitch that Bukkit's
     * Location holds, so only whole block positions exist here.
     */
    private Block block;

    public Location(Block block) {
        this.block = block;
    }

    public Location add(int x, int y, int z) {
        block = block.world().getBlockAt(block.x() + x, block.y() + y, block.z() + z);
        return this;
    }

    @Override
    public Location clone() {
        return new Location(block);
    }

    public Block getBlock() {
        return block;
    }
}
