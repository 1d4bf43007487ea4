/*
 * Stand-in for Bukkit's Server (not the real API, nor a real server): a plain class that is also the small
 * in-memory server behind the API. It keeps one world, the players who have been seen, the plug-ins, the
 * scheduler and the messenger, and prints one line for each thing a player or the world would show.
 * The host part (join, quit, typed commands, fire) is driven by standin.Console.
 */
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.logging.Logger;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
    private final Consumer<String> out;
    private final PluginManager pluginManager;
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Messenger messenger = new Messenger();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final List<World> worlds = List.of(new World(this));
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Player> online = new ArrayList<>();

    /** A server whose plug-ins keep their data under folder/plugins, printing its lines to out. */
    public Server(File folder, Consumer<String> out) {
        this.out = out;
        this.pluginManager = new PluginManager(new File(folder, "plugins"));
        Bukkit.setServer(this);
    }

    public void print(String line) {
        out.accept(line);
    }

    public Logger getLogger() {
        return Logger.getLogger("Server");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    /** Disables every plug-in, as when the server stops. */
    public void shutdown() {
        new ArrayList<>(pluginManager.getPlugins()).forEach(pluginManager::disablePlugin);
    }

    /** Disables every plug-in, then constructs each anew from its file and enables it. */
    public void reload() {
        List<JavaPlugin> plugins = new ArrayList<>(pluginManager.getPlugins());
        plugins.forEach(pluginManager::disablePlugin);
        plugins.forEach(plugin -> pluginManager.loadPlugin(plugin.getFile()));
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(online);
    }

    /** An online player with exactly this name ignoring case, else one whose name starts with it. */
    public Player getPlayer(String name) {
        for (Player player : online) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        for (Player player : online) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return player;
            }
        }
        return null;
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        Player known = players.get(name.toLowerCase());
        return known != null ? known : () -> name;
    }

    public int broadcastMessage(String message) {
        List<Player> receivers = new ArrayList<>(online);
        receivers.forEach(player -> player.sendMessage(message));
        return receivers.size();
    }

    /** The player of this name, the same one each time, created on first use. */
    public Player player(String name) {
        return players.computeIfAbsent(name.toLowerCase(), key -> new Player(this, name));
    }

    /** Calls the event's handlers and prints whether a cancellable event was cancelled. */
    public <T extends Event> T fire(T event) {
        pluginManager.callEvent(event);
        if (event instanceof Cancellable) {
            print(event.getEventName() + (((Cancellable) event).isCancelled() ? " cancelled" : " allowed"));
        }
        return event;
    }

    public void join(String name, String address) {
        Player player = player(name);
        player.connect(address);
        online.add(player);
        PlayerJoinEvent event = fire(new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game"));
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
    }

    public void quit(Player player) {
        if (!online.contains(player)) {
            return;
        }
        PlayerQuitEvent event = fire(new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game"));
        online.remove(player);
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    /** A typed "/label args": PlayerCommandPreprocessEvent first, then the command found by name or alias. */
    public void command(Player player, String line) {
        PlayerCommandPreprocessEvent event = fire(new PlayerCommandPreprocessEvent(player, line));
        if (event.isCancelled()) {
            return;
        }
        String[] words = event.getMessage().substring(1).trim().split(" +");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                if (!command.getExecutor().onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
                    player.sendMessage(command.getUsage().replace("<command>", words[0]));
                }
                return;
            }
        }
        player.sendMessage("Unknown command. Type \"/help\" for help.");
    }
}
