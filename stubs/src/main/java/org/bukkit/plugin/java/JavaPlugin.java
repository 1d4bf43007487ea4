/*
 * Stand-in for Bukkit's JavaPlugin (not the real API). load() hands the description, file and data folder
 * over just before it constructs the main class, so they are there when the plug-in's field initializers run.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLClassLoader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private static PluginDescriptionFile loadingDescription;
    private static File loadingFile;
    private static File loadingFolder;

    private final PluginDescriptionFile description = loadingDescription;
    private final File file = loadingFile;
    private final File dataFolder = loadingFolder;
    private final List<PluginCommand> commands = new ArrayList<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        description.getCommands().forEach((name, entry) -> commands.add(new PluginCommand(name, entry)));
    }

    /** Reads plugin.yml from the jar or folder and constructs its main class, with its data folder made. */
    public static synchronized JavaPlugin load(File file, File pluginsFolder) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        URL pluginYml = loader.findResource("plugin.yml");
        if (pluginYml == null) {
            throw new IOException("no plugin.yml in " + file);
        }
        try (InputStream in = pluginYml.openStream()) {
            loadingDescription = new PluginDescriptionFile(in);
        }
        loadingFile = file;
        loadingFolder = new File(pluginsFolder, loadingDescription.getName());
        loadingFolder.mkdirs();
        return (JavaPlugin) loader.loadClass(loadingDescription.getMain()).getDeclaredConstructor().newInstance();
    }

    public File getFile() {
        return file;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The plug-in's config.yml, empty while there is none. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    /** The plugin.yml command with this name or alias. */
    public PluginCommand getCommand(String name) {
        for (PluginCommand command : commands) {
            if (command.matches(name)) {
                return command;
            }
        }
        return null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
