// Stand-in for the Bukkit API.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int x, int y, int z) {

    public Material getType() {
        return world.blocks.getOrDefault(List.of(x, y, z), Material.AIR);
    }

    /**
     * Only stores the type; Bukkit's setType(Material) also applies physics to neighbouring
     * blocks, which this stub never does.
     */
    public void setType(Material type) {
        world.blocks.put(List.of(x, y, z), type);
    }

    public Location getLocation() {
        return new Location(this);
    }
}
