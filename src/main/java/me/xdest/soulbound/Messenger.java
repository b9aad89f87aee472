/*
 * Adds the plugin tag to each message, then either writes it to the shared "Minecraft" logger or
 * broadcasts it to every online player.
 */
package me.xdest.soulbound;

import java.util.logging.Logger;

import org.bukkit.Bukkit;

/**
 * Class to log in logger and broadcast messages with prefix
 */
public class Messenger {
    private final static Logger log = Logger.getLogger("Minecraft");

    /**
     * A single space is added after the tag, so "x" becomes "[SoulboundItems] x".
     */
    private final static String prefix = "[SoulboundItems]";

    public static void severe(String msg) { log.severe(prefix + " " + msg); }
    public static void info(String msg) { log.info(prefix + " " + msg); }
    public static void broadcast(String msg)
    {
        Bukkit.broadcastMessage(prefix + " " + msg);
    }
}
