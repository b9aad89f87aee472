// Bukkit API stand-in.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
    private static Server server = new Server();
    public static Server getServer() { return server; }
    public static void setServer(Server newServer) { server = newServer; }
    public static Server getScheduler() { return server; }
    /**
     * Only logs here; real Bukkit also sends it to players and returns a count.
     */
    public static void broadcastMessage(String message) { Logger.getLogger("Minecraft").info(message); }
}
