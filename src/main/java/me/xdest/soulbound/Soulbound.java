/*
 * Plugin entry point: when enabled, it logs a startup line and registers one event listener.
 */
package me.xdest.soulbound;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Just Main class for Spigot
 */
public class Soulbound extends JavaPlugin {
    public Soulbound getThis()
    {
        return this;
    }
    @Override
    public void onEnable() {
        Messenger.info("SoulboundItems enabled");
        // The listener keeps this plugin to attach metadata and schedule delayed tasks.
        Bukkit.getServer().getPluginManager().registerEvents(new SoulboundListener(this), this);
    }

    @Override
    public void onDisable() {
    }
}
