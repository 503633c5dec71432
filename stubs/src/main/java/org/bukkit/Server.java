// Bukkit server stand-in: enables the plug-in and runs the commands typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this is a static harness: it builds the main class
 * named in plugin.yml, enables it, and runs commands read from standard input.
 */
public final class Server
{
    public static JavaPlugin load(File pluginsFolder) throws Exception
    {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), (Map<String, ?>) description.get("commands"));
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception
    {
        JavaPlugin plugin = load(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
        {
            String[] line = in.nextLine().split(" /", 2);
            String[] who = line[0].split("[:, ]");
            String[] typed = line[1].split(" ", -1);
            Command command = plugin.getCommand(typed[0]);
            Player player = new Player();
            CommandSender sender = who[0].equals("console") ? new ConsoleCommandSender() : player;
            sender.permissions.addAll(Arrays.asList(who).subList(1, who.length));
            String[] commandArgs = Arrays.copyOfRange(typed, 1, typed.length);
            if (line[0].endsWith(" tab"))
            {
                System.out.println(who[0] + ": " + command.tabCompleter.onTabComplete(sender, command, typed[0], commandArgs));
                continue;
            }
            command.executor.onCommand(sender, command, typed[0], commandArgs);
            sender.messages.forEach(message -> System.out.println(who[0] + ": " + message));
            for (ItemStack item : player.getInventory())
            {
                SkullMeta meta = item.getItemMeta();
                System.out.println(who[0] + " got " + item.type + " " + meta.displayName + " of "
                        + (meta.owner != null ? meta.owner : meta.ownerProfile.getTextures().skin));
            }
        }
    }
}
