// Bukkit API stand-in.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender
{
    public final List<String> permissions = new ArrayList<>();
    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message)
    {
        messages.add(message);
    }

    /**
     * Only exact listed names count; Bukkit also weighs defaults and operator status.
     */
    public boolean hasPermission(String name)
    {
        return permissions.contains(name);
    }
}
