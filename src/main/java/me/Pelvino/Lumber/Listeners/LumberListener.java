package me.Pelvino.Lumber.Listeners;

import me.Pelvino.Lumber.Main;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class LumberListener implements Listener {

    @EventHandler(ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent e) {
        Block block = e.getBlock();
        Material tool = e.getPlayer().getInventory().getItemInMainHand().getType();
        //first if if we actually want to proceed
        if (Main.getSupportedBlocks().contains(block.getType())) {
            //if the config says we should check the tool, then we'll check if the tool is a lumber tool!
            if (Main.isNeedCorrectTool()) {
                if (!Main.getLumberTools().contains(tool)) return;
            }

            // Sneak state must equal the setting: with shiftToLumber on, only sneaking breaks fell
            // logs, and with it off, only standing ones.
            if (Main.isShiftToLumber() != e.getPlayer().isSneaking()) {
                return;
            }
            Location location = block.getLocation();
            Player player = e.getPlayer();
            removeBlock(location, player);

        }
    }

    /**
     * Function goal - Remove logs at a specific location.
     *
     * It does this by scanning the 3x3 area on the level of the given log and the 3x3 area one block above it
     * and asks: Are you a log? If yes, drop and delete it!
     */
    private void removeBlock(Location location, Player player) {

        //this is a raw iteration of a 3x3 block (Where player has broken the log at x: 0;z: 0)
        for (int i = -1; i <= 1; i++) {
            for (int j = -1; j <= 1; j++) {
                // Location.add changes the object, so work on a copy to keep the caller's centre
                // fixed.
                Location newLocation = location.clone();
                newLocation.add(i, 0, j);
                // Same level: the block turns to air before recursing, so it is never found twice
                // and the search ends.
                if (Main.getSupportedBlocks().contains(newLocation.getBlock().getType())) {
                    //Here we drop the item in survival only
                    if (player.getGameMode().equals(GameMode.SURVIVAL)) {
                        // Only survival players get drops and tool wear. Each log adds one damage;
                        // at max durability, e.g. 250 of 250, the tool becomes air.
                        ItemStack hand = player.getInventory().getItemInMainHand();

                        //Damage the tool
                        if (hand.getType().getMaxDurability() > 0) hand.setDurability((short) (hand.getDurability() + 1));
                        //If the tool breaks (durability is too much!)

                        if (hand.getType().getMaxDurability() > 0 && hand.getType().getMaxDurability() <= hand.getDurability()) {
                            hand.setType(Material.AIR);
                            // Returning leaves only this call; outer recursive calls keep scanning
                            // and removing.
                            return;
                        }
                        //drop the log
                        player.getWorld().dropItem(location, new ItemStack(newLocation.getBlock().getType(), 1));
                    }
                    //Basically - This is the "remove the block part", the drop is already done up there!
                    newLocation.getBlock().setType(Material.AIR);
                    //Loop (recursive)
                    removeBlock(newLocation, player);
                }

                //This goes one block above the checked block. This will search for logs
                newLocation.add(0, 1, 0);


                // newLocation was already shifted by i and j, so this checks the block above it;
                // nothing below the broken log is ever scanned.
                if (Main.getSupportedBlocks().contains(newLocation.getBlock().getType())) {
                    if (player.getGameMode().equals(GameMode.SURVIVAL)) {
                        ItemStack hand = player.getInventory().getItemInMainHand();
                        if (hand.getType().getMaxDurability() > 0) hand.setDurability((short) (hand.getDurability() + 1));
                        if (hand.getType().getMaxDurability() > 0 && hand.getType().getMaxDurability() <= hand.getDurability()) {
                            hand.setType(Material.AIR);
                            return;
                        }
                        player.getWorld().dropItem(location, new ItemStack(newLocation.getBlock().getType(), 1));
                    }
                    newLocation.getBlock().setType(Material.AIR);
                    //loop (recursive)
                    removeBlock(newLocation, player);
                }
            }
        }
    }
}
