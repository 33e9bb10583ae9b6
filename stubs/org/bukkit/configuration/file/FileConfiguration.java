// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public record FileConfiguration(Map<String, Object> values) {

    public List<?> getList(String path) {
        // A value that is not a list throws ClassCastException here, where Bukkit returns null;
        // dotted paths are not split into sections.
        return (List<?>) values.get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }
}
