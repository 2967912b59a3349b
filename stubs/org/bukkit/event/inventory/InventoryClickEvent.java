// Stand-in for the Bukkit API: a click on a slot of an open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

    private final Inventory inventory;
    private final ItemStack item;
    private final Player player;
    private boolean cancelled;

    /**
     * Carries no slot or click type, which Bukkit's event has.
     */
    public InventoryClickEvent(Inventory inventory, ItemStack item, Player player) {
        this.inventory = inventory;
        this.item = item;
        this.player = player;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public ItemStack getCurrentItem() {
        return item;
    }

    public Player getWhoClicked() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
