/*
 * Registers a single SkullCommand-type handler for the head command's execution and a second one
 * for its tab completion, then writes the default config and stores the plugin in a static field.
 * The static helpers read messages from that config, turn & into § colour codes and send them,
 * usually behind the configured prefix. Every helper depends on onEnable having already set
 * instance.
 */
package com.ixnero.Kafalar;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    static Main instance;

    @Override
    public void onEnable()
    {
        //Register the Command

        getCommand("head").setExecutor(new SkullCommand());
        getCommand("head").setTabCompleter(new SkullCommand());
        saveDefaultConfig();
        instance = this;
    }

    public static FileConfiguration getCfg()
    {
        //Always read the plugin's current configuration so a reload takes effect
        return instance.getConfig();
    }

    static void sendUsage(CommandSender sender)
    {
        getCfg().getStringList("help").forEach(str -> sender.sendMessage(str.replace("&", "§")));
    }

    static void sendMessageFromConfig(CommandSender sender, String path)
    {
        sender.sendMessage((getCfg().getString("prefix") + " " + getCfg().getString(path)).replace("&", "§"));
    }

    static void sendMessageFromConfig(CommandSender sender, String path, String playerName)
    {
        // %player% is substituted after the & translation, so any & inside the name itself stays
        // literal.
        sender.sendMessage((getCfg().getString("prefix") + " " + getCfg().getString(path)).replace("&", "§").replace("%player%", playerName));
    }
}
