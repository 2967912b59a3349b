// Stand-in for the Bukkit API: a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    /**
     * The amount is ignored here, unlike Bukkit.
     */
    public ItemStack(Material type, int amount) {
        this.type = type;
    }

    public ItemMeta getItemMeta() {
        return hasItemMeta() ? meta : new ItemMeta();
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    @Override
    public String toString() {
        return type + " '" + getItemMeta().getDisplayName() + "'";
    }
}
