// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public record Player(World getWorld, GameMode getGameMode, boolean isSneaking, PlayerInventory getInventory) {
}
