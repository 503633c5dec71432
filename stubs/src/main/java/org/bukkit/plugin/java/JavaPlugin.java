// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    private final Map<String, Command> commands = new HashMap<>();
    private Path configFile;
    private FileConfiguration config;

    /**
     * Bukkit does this wiring itself; here Server.load calls it before onEnable.
     */
    public void init(File dataFolder, Map<String, ?> declaredCommands)
    {
        configFile = dataFolder.toPath().resolve("config.yml");
        declaredCommands.keySet().forEach(name -> commands.put(name, new Command(name)));
    }

    public void onEnable()
    {
    }

    public Command getCommand(String name)
    {
        return commands.get(name);
    }

    public void saveDefaultConfig()
    {
        try (InputStream in = getClass().getResourceAsStream("/config.yml"))
        {
            if (!Files.exists(configFile))
            {
                Files.createDirectories(configFile.getParent());
                Files.copy(in, configFile);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig()
    {
        // A missing file throws here; Bukkit yields an empty config backed by the jar's defaults.
        try (InputStream in = Files.newInputStream(configFile))
        {
            config = new Yaml().loadAs(in, FileConfiguration.class);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
