// Stand-in for a Bukkit server: loads the plugin that plugin.yml names; main is the example start.
package org.bukkit;

import java.io.File;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    //creates and enables plugin.yml's main class, with pluginsFolder/name as its data folder
    public void loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    //plants four logs up from (0, 0, 0) and one at (1, 4, 0); the player breaks the lowest
    public void breakOak(Player player) throws ReflectiveOperationException {
        World world = player.getWorld();
        for (int y = 0; y < 4; y++) {
            world.getBlockAt(0, y, 0).setType(Material.OAK_LOG);
        }
        world.getBlockAt(1, 4, 0).setType(Material.OAK_LOG);
        Block block = world.getBlockAt(0, 0, 0);
        pluginManager.callEvent(new BlockBreakEvent(block, player));
        block.setType(Material.AIR);
    }

    //args: the item in hand, the game mode, and "sneak" to sneak
    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        server.loadPlugin(new File("plugins"));
        World world = new World();
        ItemStack hand = new ItemStack(Material.matchMaterial(args[0]), 1);
        server.breakOak(new Player(world, GameMode.valueOf(args[1].toUpperCase()), args.length > 2 && args[2].equals("sneak"), new PlayerInventory(hand)));
        System.out.println(world.blocks + ", " + world.drops.size() + " dropped, in hand " + hand.getType() + " damage " + hand.getDurability());
    }
}
