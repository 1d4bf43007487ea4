/* Stand-in for Bukkit's PluginDescriptionFile (not the real API): a plug-in's plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream in) {
        yaml = new Yaml().load(in);
    }

    public String getName() {
        return yaml.get("name").toString();
    }

    public String getMain() {
        return yaml.get("main").toString();
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        return (List<String>) yaml.getOrDefault("authors", List.of());
    }

    /** Each command's name with its entry: aliases and usage. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<?, ?>> getCommands() {
        return (Map<String, Map<?, ?>>) yaml.getOrDefault("commands", Map.of());
    }
}
