/*
 * Stand-in for Bukkit's Messenger (not the real API), with the stand-in of the BungeeCord proxy behind it:
 * a message on a registered outgoing channel is printed as "NAME -> CHANNEL: " and the payload's UTF strings.
 */
package org.bukkit.plugin.messaging;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Messenger {
    private record Channel(Plugin plugin, String name) {
    }

    private final List<Channel> outgoing = new ArrayList<>();

    public void registerOutgoingPluginChannel(Plugin plugin, String channel) {
        outgoing.add(new Channel(plugin, channel));
    }

    /** The proxy stand-in never answers, so no message comes in on the channel. */
    public void registerIncomingPluginChannel(Plugin plugin, String channel, PluginMessageListener listener) {
    }

    public void unregister(Plugin plugin) {
        outgoing.removeIf(channel -> channel.plugin == plugin);
    }

    public void send(Plugin plugin, Player player, String channel, byte[] message) {
        if (!outgoing.contains(new Channel(plugin, channel))) {
            throw new IllegalArgumentException("Plugin tried to send on unregistered channel " + channel);
        }
        StringBuilder line = new StringBuilder(player.getName() + " -> " + channel + ":");
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
            while (in.available() > 0) {
                line.append(' ').append(in.readUTF());
            }
        } catch (IOException e) {
            line.append(" (unreadable payload)");
        }
        Bukkit.getServer().print(line.toString());
    }
}
