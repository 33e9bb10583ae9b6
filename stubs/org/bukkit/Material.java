// Stand-in for the Bukkit API: the materials named here; max durability is 0 for what is not a tool.
package org.bukkit;

public enum Material {
    AIR(0), DIRT(0),
    OAK_LOG(0), SPRUCE_LOG(0), BIRCH_LOG(0), JUNGLE_LOG(0), ACACIA_LOG(0), DARK_OAK_LOG(0),
    WOODEN_AXE(59), STONE_AXE(131), IRON_AXE(250), GOLDEN_AXE(32), DIAMOND_AXE(1561), NETHERITE_AXE(2031);

    private final short maxDurability;

    Material(int maxDurability) {
        this.maxDurability = (short) maxDurability;
    }

    public short getMaxDurability() {
        return maxDurability;
    }

    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equalsIgnoreCase(name)) return material;
        }
        return null;
    }
}
