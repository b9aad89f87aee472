package me.xdest.soulbound;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Creature;
import org.bukkit.entity.Item;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Listener which provide all interaction with events
 *
 * We need 3 things:
 * - save killer for killed entity
 * - on entity killed register dropped items in HashMap, for protection from another player catch it
 * - check item before picking
 */
public class SoulboundListener implements Listener {
    private JavaPlugin pl;
    private HashMap<Item, String> boundedItems; // <item> -> <uuid>
    private ArrayList<String> notifiedDelay; // User UUIDs who were notified (so the player is not spammed with messages)

    public SoulboundListener(JavaPlugin pl)
    {
        this.pl = pl;
        boundedItems = new HashMap<Item, String>();
        notifiedDelay = new ArrayList<String>();
    }

    @EventHandler
    public void playerDamageMobEvent(EntityDamageByEntityEvent e)
    {
        if (!(e.getDamager() instanceof Player)) // Not player (if we need to check player killer)
            return;

        if (e.getEntity() instanceof Player) // Not mob killed (if we have arena, for player kill mobs event)
            return;

        if (!((e.getEntity() instanceof Creature) || (e.getEntity() instanceof Monster))) // Not mob entity is creature or monster
            return;

        Player player = (Player)e.getDamager(); // Damager is player

        e.getEntity().setMetadata("last-player-damager", new FixedMetadataValue(this.pl, player.getUniqueId().toString()));
        // Save creature's damager
    }

    @EventHandler
    public void mobDeath(EntityDeathEvent e)
    {
        if (e.getEntity() instanceof Player) // Not mob killed (if we have arena, for player kill mobs event)
            return;

        if (!((e.getEntity() instanceof Creature) || (e.getEntity() instanceof Monster))) // Not mob entity is creature or monster
            return;

        if (!e.getEntity().hasMetadata("last-player-damager")) // No damager
            return;

        // Only the first metadata value is read. Each hit from a player overwrites it, so the last
        // player to damage the mob gets the drops.
        String playerUUID = e.getEntity().getMetadata("last-player-damager").get(0).asString();

        List<ItemStack> items = e.getDrops();

        boundedItems.keySet().removeIf(item -> !item.isValid()); // Forget removed items
        for (ItemStack is : items)
        {
            // Every drop is spawned as its own entity so it can be keyed in the map. Clearing the
            // list afterwards stops the server from dropping the same stacks a second time.
            Item itemEntity = e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation().clone(), is);
            boundedItems.put(itemEntity, playerUUID);
        }

        items.clear();
    }

    @EventHandler
    public void pickUp(PlayerPickupItemEvent e)
    {
        // Items that were never registered, or whose owner already picked them up, are not
        // restricted.
        if (!boundedItems.containsKey(e.getItem()))
            return;

        if (!boundedItems.get(e.getItem()).equals(e.getPlayer().getUniqueId().toString()))
        {
            e.setCancelled(true);
            // The notification flag is kept per player, so repeated pickup attempts produce at
            // most one message per second.
            if (notifiedDelay.contains(e.getPlayer().getUniqueId().toString())) // If notified, no spam
                return;

            e.getPlayer().sendMessage(ChatColor.RED + "This item is bound to another player");
            final String playerUUID = e.getPlayer().getUniqueId().toString();
            notifiedDelay.add(e.getPlayer().getUniqueId().toString());
            // At 20 ticks per second, a delay of 20L is one second. Bukkit runs the task on the
            // main thread, the same thread that handles the events that use this list.
            Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
                @Override
                public void run() {
                    if (notifiedDelay.contains(playerUUID))
                        notifiedDelay.remove(playerUUID);
                }
            }, 20L); // set player notified on 1 second
        }
        else
            boundedItems.remove(e.getItem()); // Prevent memory leaks
    }
}
