// Stand-in for the Bukkit API: blocks by [x, y, z] and dropped items.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    public final List<ItemStack> drops = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public void dropItem(Location location, ItemStack item) {
        drops.add(item);
    }
}
