// Stand-in for the Bukkit API: the static entry point.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {

    /**
     * The owner is ignored and the size unchecked here, unlike Bukkit, which requires a multiple
     * of 9.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}
