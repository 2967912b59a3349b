// Stand-in for the Bukkit API: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    /**
     * Any size works here, but Bukkit's createInventory demands a multiple of nine.
     */
    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    @Override
    public String toString() {
        String text = "'" + title + "'";
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) text += "\n  slot " + slot + ": " + items[slot];
        }
        return text;
    }
}
