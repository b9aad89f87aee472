/*
 * Drives the plugin through the stub server: each test enables it on a fresh server, then fires
 * damage, death and pickup events through tags, die and refused, which return the value tested.
 * The static logged list outlives tests, so enable clears it first.
 */
package me.xdest.soulbound;

import static org.junit.Assert.*;

import java.lang.ref.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

public class SoulboundTest {
    static List<String> logged = new ArrayList<>();
    static {
        // ArrayList.add always returns true, so the filter records each message and still lets it
        // be logged.
        Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
    }
    Server server = new Server();
    Player a = new Player(), b = new Player();
    Monster mob = new Monster();
    ItemStack bone = new ItemStack("BONE");

    @Before
    public void enable() {
        logged.clear();
        Bukkit.setServer(server);
        new Soulbound().onEnable();
    }

    boolean tags(Entity damager, Entity entity) {
        return server.callEvent(new EntityDamageByEntityEvent(damager, entity)).getEntity().hasMetadata("last-player-damager");
    }

    List<ItemStack> die(Entity entity) {
        return server.callEvent(new EntityDeathEvent(entity, new ArrayList<>(Arrays.asList(bone, bone)))).getDrops();
    }

    boolean refused(Player player, Item item) {
        return server.callEvent(new PlayerPickupItemEvent(player, item)).isCancelled();
    }

    @Test
    public void playerHitTagsMobLastWins() {
        assertFalse(tags(new Monster(), mob) || tags(a, new Entity()));
        assertTrue(tags(a, mob) && tags(b, mob));
        die(mob);
        assertTrue(refused(a, server.getItems().get(0)));
    }

    @Test
    public void taggedMobDropsSpawn() {
        assertEquals(2, die(mob).size());
        assertTrue(tags(a, mob) && die(mob).isEmpty());
        // Only a weak reference stays, so the gc check below shows that nothing else holds the
        // removed item after the next death.
        Reference<Item> gone = new WeakReference<>(server.getItems().remove(0));
        die(mob);
        System.gc();
        assertNull(gone.get());
        // Index 1 is from the second death: one item was left after the removal, then two more
        // were added.
        assertSame(bone, server.getItems().get(1).getItemStack());
    }

    @Test
    public void ownerTakesOthersToldOncePerSecond() {
        tags(a, mob);
        die(mob);
        Item item = server.getItems().get(0);
        // One refusal per tick for 20 ticks sends one message; the refusal after the 20th tick
        // sends a second.
        for (int i = 0; i < 20; i++) {
            assertTrue(refused(b, item));
            server.tick();
        }
        assertEquals(Arrays.asList(ChatColor.RED + "This item is bound to another player"), b.getMessages());
        assertTrue(refused(b, item));
        assertEquals(2, b.getMessages().size());
        // || stops early, so a picks up before b's last try, which then succeeds.
        assertFalse(refused(b, new Item(bone)) || refused(a, item) || refused(b, item));
    }

    @Test
    public void enableLogsAndMessengerPrefixes() {
        Messenger.severe("s");
        Messenger.broadcast("b");
        assertEquals(Arrays.asList("[SoulboundItems] SoulboundItems enabled", "[SoulboundItems] s", "[SoulboundItems] b"), logged);
    }
}
