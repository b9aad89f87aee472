// Bukkit API stand-in; places are not modelled.
package org.bukkit;

public class Location {
    public Location clone() { return new Location(); }
}
