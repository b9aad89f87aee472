// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private final ItemStack stack;
    public Item(ItemStack stack) { this.stack = stack; }
    public ItemStack getItemStack() { return stack; }
    /**
     * Valid while in getItems; pickups here never remove it.
     */
    public boolean isValid() { return getWorld().getItems().contains(this); }
}
