/* Stand-in for Bukkit's ConsoleCommandSender (not the real API): a message to it prints as "[console] text". */
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {
    private final Server server;

    public ConsoleCommandSender(Server server) {
        this.server = server;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[console] " + message);
    }
}
