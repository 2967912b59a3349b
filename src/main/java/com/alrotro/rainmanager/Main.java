/*
 * Keeps a per-world rain flag in rainWorlds and the config, where true means rain is blocked. On
 * enable, every NORMAL world gets a flag, defaulting to true when the config lacks it. The
 * rainmanager command either opens the Gui menu for a player or, from the console with a world and
 * on/off, writes the flag directly. RainListener reads the same map to cancel rain and updates map
 * and config together from menu clicks.
 */
package com.alrotro.rainmanager;

import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    FileConfiguration config;
    /**
     * Keyed by world name. Entries come from NORMAL worlds present at enable, plus any world set
     * later by command or menu.
     */
    public final HashMap<String, Boolean> rainWorlds = new HashMap<String, Boolean>();
    /**
     * Prefix for the chat replies here and in RainListener.
     */
    public static final String tag = ChatColor.GOLD+"["+ChatColor.AQUA+"RainManager"+ChatColor.GOLD+"]";
    private Gui gui;
    
    @Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(new RainListener(this), this);
        config = this.getConfig();
        List<World> worlds = getServer().getWorlds();
            for (int i = 0; i < worlds.size(); i++) {
                World thisWorld = worlds.get(i);
                if (thisWorld.getEnvironment().equals(World.Environment.NORMAL)) {
                    // Reading with default true and writing the value back saves absent worlds as
                    // blocked. For example, a new world farm is stored as farm: true by the save
                    // below.
                    boolean setting = config.getBoolean(thisWorld.getName(), true);
                    rainWorlds.put(thisWorld.getName(), setting);
                    config.set(thisWorld.getName(), setting);
                }
            }
        this.saveConfig();
        gui = new Gui(this);
        getLogger().info("RainManager have been enabled");
    }
    
    @Override
    public void onDisable(){
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
        if(commandLabel.equalsIgnoreCase("rainmanager")){
            if(!sender.hasPermission("RainManager.use")){
                sender.sendMessage(tag+ChatColor.RED+"You don't have permissions for this command!");
                return true;
            }
            // With no arguments a player gets the menu for the world they stand in, while the
            // console, having no world, gets the usage text.
            if(args.length == 0){
                if(!(sender instanceof Player)){
                    helpConsole(sender);
                    return true;
                }
                Player p = (Player)sender;
                gui.openMenu(p, p.getWorld());
                return true;
            }
            // One argument opens the menu for that world, once it exists and is NORMAL.
            if(args.length == 1){
                if(!(sender instanceof Player)){
                    helpConsole(sender);
                    return true;
                }
                String world = args[0];
                if (getServer().getWorld(world) == null) {
                    sender.sendMessage(tag+ChatColor.RED+"World '"+ChatColor.WHITE+world+ChatColor.RED+"' cannot be found!");
                    return true;
                }
                if (!getServer().getWorld(world).getEnvironment().equals(World.Environment.NORMAL)) {
                    sender.sendMessage(tag+ChatColor.RED+"You only can change weather in a normal world!");
                    return true;
                }
                gui.openMenu((Player)sender, getServer().getWorld(world));
            }
            // Two arguments are acted on only for non-player senders. A player passing two falls
            // through to the final return with no reply.
            if(args.length == 2){
                if(!(sender instanceof Player)){
                    if (getServer().getWorld(args[0]) == null) {
                        sender.sendMessage(tag+ChatColor.RED+"World '"+ChatColor.WHITE+args[0]+ChatColor.RED+"' cannot be found!");
                        return true;
                    }
                    World world = getServer().getWorld(args[0]);
                    // 'off' stores true, the blocking value, and cuts the current weather to one
                    // tick so an ongoing storm ends soon. A rain start that follows is cancelled
                    // by RainListener.
                    if(args[1].equalsIgnoreCase("off")){
                        rainWorlds.put(world.getName(), true);
                        config.set(world.getName(), true);
                        this.saveConfig();
                        sender.sendMessage(tag+ChatColor.GOLD+"Rain have been "+ChatColor.RED+"disabled"+ChatColor.GOLD+" on this world!");
                        world.setWeatherDuration(1);
                    }else if(args[1].equalsIgnoreCase("on")){
                        // 'on' stores false so RainListener lets rain start again, and the current
                        // weather is left to run its course.
                        rainWorlds.put(world.getName(), false);
                        config.set(world.getName(), false);
                        this.saveConfig();
                        sender.sendMessage(tag+ChatColor.GOLD+"Rain have been "+ChatColor.GREEN+"enabled"+ChatColor.GOLD+" on this world!");
                    }else{
                        helpConsole(sender);
                    }
                    return true;
                }
            }
        }
        return true;
    }

    public void helpConsole(CommandSender sender) {
        sender.sendMessage(tag+"You must specify a world to use the command from console!");
        sender.sendMessage(tag+"rainmanager [world] <on/off>");
    }
    
}
