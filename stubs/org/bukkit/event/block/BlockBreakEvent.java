// Stand-in for the Bukkit API: a player breaks a block, which is still there while listeners run.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record BlockBreakEvent(Block getBlock, Player getPlayer) {
}
