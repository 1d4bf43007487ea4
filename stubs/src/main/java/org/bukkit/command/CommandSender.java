/* Stand-in for Bukkit's CommandSender (not the real API): whoever can receive messages and send commands. */
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
