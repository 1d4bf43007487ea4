/*
 * Stand-in for Bukkit's Player (not the real API): one player of the stand-in server, kept while offline with
 * its location, inventory and effects. What the player would see is printed: "[NAME] text" for a message,
 * and a line for each teleport, game mode, effect, inventory opened or closed, scoreboard and kick.
 */
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements HumanEntity, OfflinePlayer, CommandSender, InventoryHolder {
    private final Server server;
    private final String name;
    private final UUID uuid;
    private final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory(this);
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private InetSocketAddress address;
    private boolean op;
    private Location location;
    private Inventory openInventory;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.location = new Location(server.getWorlds().get(0), 0, 64, 0);
    }

    /** The host connects the player from this address. */
    public void connect(String host) {
        address = InetSocketAddress.createUnresolved(host, 0);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void addPermission(String node) {
        permissions.add(node.toLowerCase());
    }

    /** An op holds every node; anyone else only the nodes given, compared ignoring case. */
    public boolean hasPermission(String node) {
        return op || permissions.contains(node.toLowerCase());
    }

    @Override
    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isOnline() {
        return server.getOnlinePlayers().contains(this);
    }

    /** A player who is offline, kicked say, sees no message. */
    @Override
    public void sendMessage(String message) {
        if (isOnline()) {
            server.print("[" + name + "] " + message);
        }
    }

    public void kickPlayer(String reason) {
        server.print(name + " kicked: " + reason);
        server.quit(this);
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to;
        server.print(name + " teleported to " + to);
        return true;
    }

    public void setGameMode(GameMode mode) {
        server.print(name + " gamemode " + mode);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        server.print(name + " opened \"" + inventory.getName() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                server.print("  slot " + slot + ": " + inventory.getItem(slot));
            }
        }
    }

    public void closeInventory() {
        if (openInventory != null) {
            server.print(name + " closed \"" + openInventory.getName() + "\"");
            openInventory = null;
        }
    }

    /** The stand-in has no client to resend the inventory to. */
    public void updateInventory() {
    }

    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        server.print(name + " effect " + effect.getType() + " added");
        return true;
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type) != null) {
            server.print(name + " effect " + type + " removed");
        }
    }

    /** Shows the board's sidebar, if it has one. */
    public void setScoreboard(Scoreboard scoreboard) {
        Objective sidebar = scoreboard.getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            server.print(name + " scoreboard " + sidebar);
        }
    }

    /** Sends the message on a channel the plug-in registered as outgoing; the proxy stand-in reads BungeeCord's. */
    public void sendPluginMessage(Plugin source, String channel, byte[] message) {
        server.getMessenger().send(source, this, channel, message);
    }
}
