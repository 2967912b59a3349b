package com.alrotro.rainmanager;

import java.util.List;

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
    public Inventory menu;

    public Gui(Main instance) {
        plugin = instance;
    }

    public void openMenu(Player p, World world) {
        // RainListener recognises this menu by the "Rain Control >> " prefix in its title, so both
        // classes must use the same text.
        menu = Bukkit.createInventory(p, 9, "Rain Control >> "+world.getName());
        
        // Icono de activar lluvia
        ItemStack b = new ItemStack(Material.WATER_BUCKET, 1);
        ItemMeta ib = b.getItemMeta();
        List<String> lore = null;
        ib.setLore(lore);
        // RainListener removes exactly this green colour and "Enable rain on " to get back the
        // world name, so this text must stay in step with it.
        ib.setDisplayName(ChatColor.GREEN+"Enable rain on "+world.getName());
        b.setItemMeta(ib);
        
        menu.setItem(3, b);
        
        //Icono de desactivar lluvia
        
        ItemStack w = new ItemStack(Material.BUCKET, 1);
        ItemMeta wb = w.getItemMeta();
        wb.setLore(lore);
        wb.setDisplayName(ChatColor.RED+"Disable rain on "+world.getName());
        w.setItemMeta(wb);
        
        menu.setItem(4, w);
        
        p.openInventory(menu);
    }
}
