// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.metadata.MetadataValue;

public class Entity {
    private final Map<String, List<MetadataValue>> metadata = new HashMap<>();
    /**
     * Keeps one value per key, where Bukkit keeps one per owning plugin.
     */
    public void setMetadata(String key, MetadataValue value) { metadata.put(key, Collections.singletonList(value)); }
    public boolean hasMetadata(String key) { return metadata.containsKey(key); }
    public List<MetadataValue> getMetadata(String key) { return metadata.getOrDefault(key, Collections.emptyList()); }
    public Server getWorld() { return Bukkit.getServer(); }
    public Location getLocation() { return new Location(); }
}
