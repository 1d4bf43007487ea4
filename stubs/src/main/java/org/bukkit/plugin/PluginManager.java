/*
 * Stand-in for Bukkit's PluginManager (not the real API): loads, enables and disables the plug-ins, and
 * passes each event to the @EventHandler methods whose parameter type fits, lowest priority first.
 */
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final File pluginsFolder;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    private record Handler(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
    }

    public PluginManager(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
    }

    public List<JavaPlugin> getPlugins() {
        return plugins;
    }

    /** Constructs the plug-in in the jar or folder, with its data folder under plugins/, and enables it. */
    public void loadPlugin(File file) {
        JavaPlugin plugin;
        try {
            plugin = JavaPlugin.load(file, pluginsFolder);
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("Cannot load " + file, e);
        }
        plugins.add(plugin);
        plugin.onEnable();
    }

    /** onDisable, then the plug-in's listeners, tasks and channels are dropped. */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
        plugins.remove(plugin);
        handlers.removeIf(handler -> handler.plugin == plugin);
        Bukkit.getServer().getScheduler().cancelTasks(plugin);
        Bukkit.getServer().getMessenger().unregister(plugin);
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (annotation != null && method.getParameterCount() == 1) {
                handlers.add(new Handler(plugin, listener, method, annotation));
            }
        }
        handlers.sort(Comparator.comparing(handler -> handler.annotation.priority()));
    }

    /** A handler that throws is logged, and the others still run. */
    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Bukkit.getServer().getLogger().log(Level.SEVERE, "Could not pass " + event.getEventName() + " to "
                            + handler.listener.getClass().getName(), e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
    }
}
