// Bukkit API stand-in: plugin manager, scheduler and world in one.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Item;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final List<Item> items = new ArrayList<>();

    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Returns the event, where Bukkit returns void, and rethrows handler failures that Bukkit
     * would only log.
     */
    public <T> T callEvent(T event) {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
        return event;
    }

    /**
     * Returns nothing, where Bukkit returns a task id.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.put(task, delay); }

    public void tick() {
        for (Runnable task : new ArrayList<>(tasks.keySet()))
            if (tasks.merge(task, -1L, Long::sum) <= 0) {
                tasks.remove(task);
                task.run();
            }
    }

    public List<Item> getItems() { return items; }

    public Item dropItemNaturally(Location location, ItemStack stack) { Item item = new Item(stack); items.add(item); return item; }
}
