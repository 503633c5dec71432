// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;

public class FileConfiguration extends HashMap<String, Object>
{
    public String getString(String path)
    {
        return (String) get(path);
    }

    public List<String> getStringList(String path)
    {
        // A missing key gives null here; Bukkit returns an empty list.
        return (List<String>) get(path);
    }
}
