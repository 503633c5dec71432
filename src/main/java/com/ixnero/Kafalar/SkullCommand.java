/*
 * Handles /head for players only; console senders get a configured refusal. No arguments or an
 * unknown sub-command prints the help list. "player" and "custom" each check a permission and then
 * validate their second argument before adding a skull to the inventory. "reload" re-reads the
 * config. Every failed check sends its own config message and returns true, so Bukkit never shows
 * its built-in usage text. Tab completion suggests the first argument only.
 */
package com.ixnero.Kafalar;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class SkullCommand implements CommandExecutor, TabCompleter
{
    //The plugin's sub-commands
    // /head player <player_name>
    // /head custom <id>
    // /head reload

    //The Command Code
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // Non-players are turned away first because every later branch casts the sender to Player
        // and gives items to its inventory.
        if (!(sender instanceof Player))
        {
            //The sender is not a player. return error message.
            Main.sendMessageFromConfig(sender, "cannot-use-on-console-message");
            return true;
        }
        Player p = (Player) sender; //The sender is a player, so we can cast it to a player.
        // The name comparison ignores case, like the sub-command checks below, so "/head PLAYER
        // Steve" behaves the same as the lowercase form.
        if (cmd.getName().equalsIgnoreCase("head")) //Check if the command is the one we want.
        {
            if (args.length == 0)
            {
                Main.sendUsage(p);
                return true;
            }
            if (args[0].equalsIgnoreCase("player"))
            {
                //Permission
                if (!p.hasPermission("heads.player"))
                {
                    Main.sendMessageFromConfig(p, "no-permission-for-player-head-message");
                    return true;
                }
                //Check for the player name
                if (args.length == 1)
                {
                    Main.sendMessageFromConfig(p, "enter-player-name-message");
                    return true;
                }
                // Together with the next check, this keeps names between 3 and 16 characters: "ab"
                // (2) and a 17-character name are both rejected.
                if (args[1].length() < 3)
                {
                    Main.sendMessageFromConfig(p, "player-name-cannot-be-short-message");
                    return true;
                }
                if (args[1].length() > 16)
                {
                    Main.sendMessageFromConfig(p, "player-name-cannot-be-long-message");
                    return true;
                }
                //Check for any kinds of unwanted letters
                for (char c : args[1].toCharArray())
                {
                    // Character.isLetter accepts any Unicode letter, so "José" passes this loop as
                    // well as ASCII names.
                    if (Character.isLetter(c) || Character.isDigit(c) || (c == '_'))
                    {
                        //pass
                    }
                    else
                    {
                        Main.sendMessageFromConfig(p, "illegal-characters-name-message");
                        return true;
                    }
                }
                // The item name comes from the head-name template with %player% replaced by the
                // raw argument, e.g. "Steve's Head" for a template of "%player%'s Head".
                p.getInventory().addItem(SkullUtils.getPlayerSkull(args[1], Main.getCfg().getString("head-name").replace("%player%", args[1])));
                Main.sendMessageFromConfig(p, "player-head-given-message", args[1]);
                return true;
            }
            else if (args[0].equalsIgnoreCase("custom"))
            {
                //Permission
                if (!p.hasPermission("heads.texture"))
                {
                    Main.sendMessageFromConfig(p, "no-permission-for-id-head-message");
                    return true;
                }
                //Check for the ID
                if (args.length == 1)
                {
                    Main.sendMessageFromConfig(p, "enter-texture-id-message");
                    return true;
                }
                // The texture id must be exactly 64 characters long. Shorter and longer input both
                // get the same message.
                if (args[1].length() != 64)
                {
                    Main.sendMessageFromConfig(p, "texture-id-should-be-64-message");
                    return true;
                }
                //Check for any kind of illegal characters
                for (char c : args[1].toCharArray())
                {
                    // Only lowercase letters and digits pass, so an uppercase character anywhere
                    // rejects the whole id.
                    if (Character.isLowerCase(c) || Character.isDigit(c))
                    {
                        //pass
                    }
                    else
                    {
                        Main.sendMessageFromConfig(p, "illegal-characters-id-message");
                        return true;
                    }
                }
                //The minecraft textures url
                String url = "http://textures.minecraft.net/texture/";
                // The texture URL is the fixed textures.minecraft.net prefix followed by the
                // validated id. The item name is taken unchanged from id-name.
                p.getInventory().addItem(SkullUtils.getSkull(url + args[1], Main.getCfg().getString("id-name")));
                Main.sendMessageFromConfig(p, "id-head-given-message");
                return true;
            }
            else if (args[0].equalsIgnoreCase("reload"))
            {
                //Permission
                if (!p.hasPermission("heads.reload"))
                {
                    Main.sendMessageFromConfig(p, "no-permission-for-reload-message");
                    return true;
                }
                // After the reload, the message on the next line already uses the new config,
                // because getCfg fetches getConfig on every call.
                Main.instance.reloadConfig();
                Main.sendMessageFromConfig(p,"reloaded-message");
                return true;
            }
            else
            {
                Main.sendUsage(p);
                return true;
            }
        }

        // This point is reached only for other command names. Returning true suppresses Bukkit's
        // usage message.
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args)
    {
        List<String> options = Arrays.asList("player","custom");
        // Suggestions appear only while typing the first argument, and the match is
        // case-sensitive. "cu" gives [custom], an empty argument gives both entries, "P" gives
        // nothing, and "reload" is never suggested.
        return options.stream().filter(str -> args.length == 1 && str.startsWith(args[0])).collect(Collectors.toList());
    }
}
