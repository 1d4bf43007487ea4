/* Stand-in for Bukkit's PluginCommand (not the real API): a plugin.yml command with its aliases, usage and executor. */
package org.bukkit.command;

import java.util.List;
import java.util.Map;

public class PluginCommand extends Command {
    private final List<?> aliases;
    private final String usage;
    private CommandExecutor executor;

    /** From the command's entry in plugin.yml: "aliases" (a list or one name) and "usage". */
    public PluginCommand(String name, Map<?, ?> entry) {
        super(name);
        Object aliases = entry == null ? null : entry.get("aliases");
        this.aliases = aliases instanceof List ? (List<?>) aliases : aliases == null ? List.of() : List.of(aliases);
        this.usage = entry == null || entry.get("usage") == null ? "/" + name : entry.get("usage").toString();
    }

    /** Whether the label is the command's name or one of its aliases, ignoring case. */
    public boolean matches(String label) {
        return getName().equalsIgnoreCase(label) || aliases.stream().anyMatch(alias -> alias.toString().equalsIgnoreCase(label));
    }

    public String getUsage() {
        return usage;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
