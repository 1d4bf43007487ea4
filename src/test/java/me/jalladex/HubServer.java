package me.jalladex;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

import standin.Console;

/**
 * Test helper: the stand-in server in a folder, with the plug-in loaded and enabled from its build
 * output as the console start does, driven by the console's actions.
 */
final class HubServer {
    final Server server;
    private final File dataFolder;
    private final List<String> lines = new ArrayList<>();
    private final Console console;

    HubServer(File folder) {
        server = new Server(folder, lines::add);
        try {
            server.getPluginManager().loadPlugin(new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        dataFolder = new File(folder, "plugins/HubPlugin");
        console = new Console(server);
    }

    /** Everything printed so far, colour codes left out, a line each. */
    String output() {
        return text(lines);
    }

    /** Carries out the console actions and returns what they printed, colour codes left out. */
    String run(String... actions) {
        int from = lines.size();
        for (String action : actions) {
            console.handle(action);
        }
        return text(lines.subList(from, lines.size()));
    }

    private static String text(List<String> printed) {
        return String.join("\n", printed).replaceAll("\u00a7.", "");
    }

    Main plugin() {
        return (Main) server.getPluginManager().getPlugins().get(0);
    }

    File file(String name) {
        return new File(dataFolder, name);
    }

    YamlConfiguration config(String name) {
        return YamlConfiguration.loadConfiguration(file(name));
    }

    /** Edits a config file as a server owner would, then reloads the server. */
    void editAndReload(String name, String from, String to) {
        try {
            Path path = file(name).toPath();
            Files.writeString(path, Files.readString(path).replace(from, to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        run("reload");
    }

    /** Fails unless the output holds each expected text. */
    static void assertHas(String out, String... expected) {
        for (String line : expected) {
            assertTrue(out.contains(line), () -> "no \"" + line + "\" in:\n" + out);
        }
    }

    String uuid(String player) {
        return server.player(player).getUniqueId().toString();
    }
}
