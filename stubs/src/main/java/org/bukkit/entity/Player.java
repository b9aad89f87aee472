// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

public class Player extends Entity {
    private final UUID uuid = UUID.randomUUID();
    private final List<String> messages = new ArrayList<>();
    public UUID getUniqueId() { return uuid; }
    /**
     * Only recorded for getMessages; nothing reaches a client.
     */
    public void sendMessage(String message) { messages.add(message); }
    public List<String> getMessages() { return messages; }
}
