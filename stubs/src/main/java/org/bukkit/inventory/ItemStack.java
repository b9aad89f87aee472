// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Equality is identity here, unlike Bukkit's.
 */
public class ItemStack {
    private final String type;
    public ItemStack(String type) { this.type = type; }
    public String toString() { return type; }
}
