/*
 * Each test has a player, through the stub server and a temporary plugins folder, break the lowest
 * of five oak logs sitting on a sixth, then checks which logs remain, how many items dropped and
 * the tool's wear. breakTree builds a fresh server, plugin and world on each call, so logsLeft
 * reads only the latest world.
 */
package me.Pelvino.Lumber;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LumberTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private World world;

    //enables the plugin, sets a log below the server's oak and dirt beside, and breaks the oak
    private ItemStack breakTree(Material item, int damage, GameMode gameMode, boolean sneaking) throws Exception {
        Server server = new Server();
        server.loadPlugin(plugins.getRoot());
        world = new World();
        world.getBlockAt(0, -1, 0).setType(Material.OAK_LOG);
        world.getBlockAt(1, 0, 0).setType(Material.DIRT);
        ItemStack hand = new ItemStack(item, 1);
        hand.setDurability((short) damage);
        server.breakOak(new Player(world, gameMode, sneaking, new PlayerInventory(hand)));
        return hand;
    }

    /**
     * Counts OAK_LOG entries only; the broken log and any felled logs are stored as AIR, so they
     * are not counted.
     */
    private long logsLeft() {
        return world.blocks.values().stream().filter(Material.OAK_LOG::equals).count();
    }

    @Test
    public void survivalFellsLogsAtAndAboveWithOneDropAndWearEach() throws Exception {
        ItemStack hand = breakTree(Material.IRON_AXE, 0, GameMode.SURVIVAL, false);
        // Six logs in all: the broken one and the four above it go and the one below stays, and
        // one drop and one point of wear each gives 5 and 5.
        assertEquals(1, logsLeft());
        assertEquals(Material.OAK_LOG, world.getBlockAt(0, -1, 0).getType());
        assertEquals(Material.DIRT, world.getBlockAt(1, 0, 0).getType());
        assertEquals(5, world.drops.size());
        assertEquals(5, hand.getDurability());
    }

    @Test
    public void creativeFellsWithoutDropsOrWear() throws Exception {
        ItemStack hand = breakTree(Material.IRON_AXE, 0, GameMode.CREATIVE, false);
        assertEquals(1, logsLeft());
        assertEquals(0, world.drops.size() + hand.getDurability());
    }

    @Test
    public void unlistedItemFellsNothingWhenCorrectToolIsNeeded() throws Exception {
        breakTree(Material.DIRT, 0, GameMode.SURVIVAL, false);
        // 5 is the six logs minus the broken one, which the server turns to AIR after the event
        // whatever the plugin does.
        assertEquals(5, logsLeft());
    }

    @Test
    public void sneakAndToolRulesFollowTheConfig() throws Exception {
        breakTree(Material.IRON_AXE, 0, GameMode.SURVIVAL, true);
        assertEquals(5, logsLeft());
        Path config = plugins.getRoot().toPath().resolve("Lumber/config.yml");
        // The edit only takes effect if the saved default config holds these exact lines; the next
        // breakTree loads a new plugin, which reads the edited file.
        Files.writeString(config, Files.readString(config).replace("shiftToLumber: false", "shiftToLumber: true").replace("needCorrectTool: true", "needCorrectTool: false"));
        assertEquals(0, breakTree(Material.DIRT, 0, GameMode.SURVIVAL, true).getDurability());
        assertEquals(1, logsLeft());
    }

    @Test
    public void toolBreakingPartwayDropsOnlyTheLogsTaken() throws Exception {
        // The stub iron axe lasts 250, so 248 leaves two uses, and every log gone, the broken one
        // included, must match one drop.
        ItemStack hand = breakTree(Material.IRON_AXE, 248, GameMode.SURVIVAL, false);
        assertEquals(Material.AIR, hand.getType());
        assertEquals(6 - logsLeft(), world.drops.size());
    }
}
