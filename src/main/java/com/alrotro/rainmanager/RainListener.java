/*
 * Enforces the per-world rain flags and handles clicks in the Gui menu. A weather change toward
 * rain is cancelled when the world's entry in plugin.rainWorlds is true. A click in an inventory
 * whose title carries the menu prefix is cancelled, decoded back to a world name from the icon's
 * display name, and written to both the map and the config.
 */
package com.alrotro.rainmanager;

import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.weather.WeatherChangeEvent;

public class RainListener implements Listener {

    private final Main plugin;

    public RainListener(Main instance) {
        plugin = instance;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onRainStart(WeatherChangeEvent event) {
        if(!event.isCancelled()){
            // A world with no entry in rainWorlds is not managed, so its rain passes.
            boolean setting = Boolean.TRUE.equals(plugin.rainWorlds.get(event.getWorld().getName()));
            // toWeatherState() is true only when rain is starting, so a change to clear weather is
            // never cancelled here, even in blocked worlds.
            if (event.toWeatherState() && setting) {
                event.setCancelled(true);
            }
        }
    }
    
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e){
        if(e.getInventory().getName().contains("Rain Control >> ")){
            if(e.getCurrentItem() == null) return;
            // Cancelling keeps the icon from being taken out of the menu.
            e.setCancelled(true);
            Player p = (Player) e.getWhoClicked();
            String displayName = "";
            if(e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName()){
                    displayName = e.getCurrentItem().getItemMeta().getDisplayName();
            }
            if (displayName.contains("Enable rain on ")) {
                // Removing the colored prefix leaves the bare world name, so GREEN plus "Enable
                // rain on world" becomes "world". The lookup needs that exact name.
                String worldName = displayName.replace(ChatColor.GREEN + "Enable rain on ", "");
                World world = plugin.getServer().getWorld(worldName);
                plugin.rainWorlds.put(world.getName(), false);
                plugin.config.set(world.getName(), false);
                plugin.saveConfig();
                p.sendMessage(Main.tag+ChatColor.GOLD+"Rain have been "+ChatColor.GREEN+"enabled"+ChatColor.GOLD+" on this world!");
            } else if (displayName.contains("Disable rain on ")) {
                // The same decoding with the RED prefix. Storing true blocks rain, and the
                // one-tick duration below ends an ongoing storm, as in the console 'off' path.
                String worldName = displayName.replace(ChatColor.RED + "Disable rain on ", "");
                World world = plugin.getServer().getWorld(worldName);
                plugin.rainWorlds.put(world.getName(), true);
                plugin.config.set(world.getName(), true);
                plugin.saveConfig();
                p.sendMessage(Main.tag+ChatColor.GOLD+"Rain have been "+ChatColor.RED+"disabled"+ChatColor.GOLD+" on this world!");
                world.setWeatherDuration(1);
            }
            
            p.closeInventory();
        }
    }
    
}
