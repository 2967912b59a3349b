/*
 * Builds a nine-slot menu for one world and opens it for a player. Slot 3 holds the icon that lets
 * rain fall and slot 4 the icon that stops it. RainListener matches the title prefix and strips
 * the colored prefix off each icon's display name to recover the world name, so those strings must
 * stay identical in both files.
 */
package com.alrotro.rainmanager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {

    private final Main plugin;
    /**
     * Overwritten by each openMenu call, so it holds only the latest menu built.
     */
    public Inventory menu;

    public Gui(Main instance) {
        plugin = instance;
    }

    public void openMenu(Player p, World world) {
        menu = Bukkit.createInventory(p, 9, "Rain Control >> "+world.getName());
        
        // Icono de activar lluvia
        ItemStack enableIcon = new ItemStack(Material.WATER_BUCKET, 1);
        ItemMeta enableMeta = enableIcon.getItemMeta();
        enableMeta.setLore(null);
        enableMeta.setDisplayName(ChatColor.GREEN+"Enable rain on "+world.getName());
        enableIcon.setItemMeta(enableMeta);
        
        menu.setItem(3, enableIcon);
        
        //Icono de desactivar lluvia
        
        ItemStack disableIcon = new ItemStack(Material.BUCKET, 1);
        ItemMeta disableMeta = disableIcon.getItemMeta();
        disableMeta.setLore(null);
        disableMeta.setDisplayName(ChatColor.RED+"Disable rain on "+world.getName());
        disableIcon.setItemMeta(disableMeta);
        
        menu.setItem(4, disableIcon);
        
        p.openInventory(menu);
    }
}
