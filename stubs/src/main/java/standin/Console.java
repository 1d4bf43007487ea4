/*
 * Stand-in host (not a real server): the console start of the stand-in server. It starts the server with one
 * world, loads and enables the plug-in given on the command line, then reads one action a line from standard
 * input until "stop" or the end of input, which disables the plug-in.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {
    private final Server server;

    public Console(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-standin-1.0.jar PLUGIN.jar");
            System.exit(2);
        }
        Server server = new Server(new File("."), System.out::println);
        server.getPluginManager().loadPlugin(new File(args[0]));
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && console.handle(line)) {
            // one action a line
        }
        server.shutdown();
    }

    /** Carries out one action; false for "stop". */
    public boolean handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words.length > 1 && words[1].startsWith("/")) {
                server.command(player(words[0]), line.trim().substring(words[0].length()).trim());
                return true;
            }
            switch (words[0]) {
                case "join" -> server.join(words[1], words.length > 2 ? words[2] : "127.0.0.1");
                case "quit" -> server.quit(player(words[1]));
                case "op" -> player(words[1]).setOp(true);
                case "perm" -> player(words[1]).addPermission(words[2]);
                case "move" -> player(words[1]).setLocation(new Location(player(words[1]).getWorld(),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                case "hold" -> player(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
                case "rightclick" -> server.fire(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_AIR));
                case "click" -> click(player(words[1]), Integer.parseInt(words[2]));
                case "drop" -> server.fire(new PlayerDropItemEvent(player(words[1])));
                case "pickup" -> server.fire(new PlayerPickupItemEvent(player(words[1])));
                case "break" -> server.fire(new BlockBreakEvent(player(words[1])));
                case "place" -> server.fire(new BlockPlaceEvent(player(words[1])));
                case "damage" -> server.fire(new EntityDamageEvent(player(words[1])));
                case "hunger" -> server.fire(new FoodLevelChangeEvent(player(words[1])));
                case "spawnmob" -> server.fire(new CreatureSpawnEvent());
                case "rain" -> server.getWorlds().get(0).setStorm(true);
                case "thunder" -> server.getWorlds().get(0).setThundering(true);
                case "tick" -> server.getScheduler().tick(Long.parseLong(words[1]));
                case "reload" -> server.reload();
                case "stop" -> {
                    return false;
                }
                case "" -> {
                    // a blank line does nothing
                }
                default -> server.print("unknown action: " + line.trim());
            }
        } catch (RuntimeException e) {
            server.print("cannot do \"" + line.trim() + "\": " + e);
        }
        return true;
    }

    private Player player(String name) {
        return server.player(name);
    }

    /** A click on a slot of the inventory the player has open, else of the player's own; an empty slot holds air. */
    private void click(Player player, int slot) {
        Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
        ItemStack item = inventory.getItem(slot);
        server.fire(new InventoryClickEvent(player, inventory, item != null ? item : new ItemStack(Material.AIR, 0, (short) 0)));
    }
}
