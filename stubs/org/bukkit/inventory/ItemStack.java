// Stand-in for the Bukkit API: durability is the damage taken; the amount is not kept.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private Material type;
    private short durability;

    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }
}
