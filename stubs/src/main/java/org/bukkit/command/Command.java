// Bukkit API stand-in.
package org.bukkit.command;

/**
 * Concrete here; Bukkit's Command is abstract.
 */
public class Command
{
    private final String name;
    public CommandExecutor executor;
    public TabCompleter tabCompleter;

    public Command(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setExecutor(CommandExecutor executor)
    {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter)
    {
        this.tabCompleter = tabCompleter;
    }
}
