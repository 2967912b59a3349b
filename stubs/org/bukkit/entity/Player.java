// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

    private final World world;
    public Inventory open;

    public Player(String name, World world) {
        super(name, false);
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Fires no InventoryOpenEvent, unlike Bukkit.
     */
    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println(name + " opens " + inventory);
    }

    public void closeInventory() {
        System.out.println(name + " closes '" + open.getName() + "'");
        open = null;
    }
}
