/* Stand-in for Bukkit's YamlConfiguration (not the real API): a FileConfiguration that snakeyaml reads and writes. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    /** The file's configuration; an empty one when the file is missing or cannot be read. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath())) {
                Object data = new Yaml().load(reader);
                if (data instanceof Map) {
                    config.root.putAll(sections((Map<?, ?>) data));
                }
            } catch (IOException | RuntimeException e) {
                Bukkit.getServer().getLogger().severe("Cannot load " + file + ": " + e);
            }
        }
        return config;
    }

    /** Section keys are paths, so a key that YAML reads as a number is kept as its text. */
    private static Map<String, Object> sections(Map<?, ?> map) {
        Map<String, Object> section = new LinkedHashMap<>();
        map.forEach((key, value) -> section.put(String.valueOf(key), value instanceof Map ? sections((Map<?, ?>) value) : value));
        return section;
    }

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return root.isEmpty() ? "" : new Yaml(options).dump(root);
    }
}
