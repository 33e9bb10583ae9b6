// Stand-in for the Bukkit API: the same stack on each call, so changes to it stay.
package org.bukkit.inventory;

public record PlayerInventory(ItemStack getItemInMainHand) {
}
