// Example: a server's part on the stand-in.
package standin;

import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.*;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml as properties, which accepts the simple main line; Bukkit parses YAML.
        yml.load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        Server server = Bukkit.getServer();
        Player a = new Player(), b = new Player();
        Monster mob = new Monster();
        server.callEvent(new EntityDamageByEntityEvent(a, mob));
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack("BONE"), new ItemStack("ARROW")));
        // Spawns the leftover drops itself, which a real server does on its own.
        for (ItemStack left : server.callEvent(new EntityDeathEvent(mob, drops)).getDrops())
            server.dropItemNaturally(mob.getLocation(), left);
        for (Player player : Arrays.asList(b, a))
            for (Item item : server.getItems())
                System.out.println((player == a ? "A " : "B ") + (server.callEvent(new PlayerPickupItemEvent(player, item)).isCancelled() ? "refused " : "takes ") + item.getItemStack());
        System.out.println("B was told: " + b.getMessages());
    }
}
