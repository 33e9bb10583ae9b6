package me.Pelvino.Lumber;

import java.util.ArrayList;
import java.util.List;

import me.Pelvino.Lumber.Listeners.LumberListener;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Settings are kept in static fields so LumberListener can read them without a plugin reference.
 */
public class Main extends JavaPlugin {

    //the log blocks built from the configured wood types
    public static List<Material> getSupportedBlocks() {
        return supportedBlocks;
    }
    //the tools which can be used!
    public static List<Material> getLumberTools() {
        return lumberTools;
    }
    //if we need to check for correct tools
    public static boolean isNeedCorrectTool() {
        return needCorrectTool;
    }
    //if the player has to sneak to lumber
    public static boolean isShiftToLumber() {
        return shiftToLumber;
    }

    private static final List<Material> lumberTools = new ArrayList<>();
    private static final List<Material> supportedBlocks = new ArrayList<>();
    private static boolean needCorrectTool;
    private static boolean shiftToLumber;



    /**
     * The listener is registered before settings load; the static lists are only appended to,
     * never cleared, so each enable adds entries again.
     */
    @Override
    public void onEnable() {
        //save default config
        saveDefaultConfig();
        //register bukkit listeners
        getServer().getPluginManager().registerEvents(new LumberListener(), this);
        //get values from config!
        getConfigValues();

    }


    @SuppressWarnings("unchecked")
    private void getConfigValues() {
        //for loop to get all values!
        List<String> woodTypes = (List<String>) getConfig().getList("woodTypes");
        if (!woodTypes.isEmpty()) {
            for (String woodType : woodTypes) {
                // Each configured wood name gets "_log" appended, e.g. "oak" becomes "oak_log" and
                // matches OAK_LOG.
                supportedBlocks.add(Material.matchMaterial(woodType + "_log"));
            }
        }

        List<String> tools = (List<String>) getConfig().getList("tools");
        if (!tools.isEmpty()) {
            for (String tool : tools) {
                lumberTools.add(Material.matchMaterial(tool));
            }
        }

        // A missing key reads as false.
        needCorrectTool = getConfig().getBoolean("needCorrectTool");
        shiftToLumber = getConfig().getBoolean("shiftToLumber");
    }

    @Override
    public void onDisable() {
    }
}
