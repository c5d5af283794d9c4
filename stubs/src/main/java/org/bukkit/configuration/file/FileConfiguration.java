// Stand-in for Bukkit's configuration: the values read from YAML.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {
    public List<String> getStringList(String path) {
        return (List<String>) values.getOrDefault(path, List.of());
    }

    public String getString(String path, String def) {
        return (String) values.getOrDefault(path, def);
    }
}
