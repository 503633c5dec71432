/*
 * Tests the plug-in's head command end to end without a real server. Each test loads the plug-in
 * through the stub Server into a new temporary plugins folder and fetches the "head" command. It
 * then calls that command's executor and tab completer directly, using stub senders that record
 * messages and hold an inventory. The assertions compare exact color-coded messages, including the
 * "§6[Kafalar] " prefix. They also cover permission refusals, name and id validation, the meta of
 * the heads given, and rereading config.yml on reload.
 */
package com.ixnero.Kafalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SkullCommandTest
{
    /**
     * JUnit makes a new folder for every test, so each plug-in start writes config.yml afresh.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Command head;

    @Before
    public void load() throws Exception
    {
        // Server.load runs onEnable, which has to set the executor and tab completer that the
        // tests call; otherwise they are null.
        head = Server.load(plugins.getRoot()).getCommand("head");
    }

    //Runs "/head <args>" as a new player with that permission
    private Player run(String permission, String... args)
    {
        Player p = new Player();
        p.permissions.add(permission);
        head.executor.onCommand(p, head, "head", args);
        return p;
    }

    private void refused(String error, String permission, String... args)
    {
        // A refusal is exactly one message: the gold prefix, the red color code, then the error
        // text.
        assertEquals(Arrays.asList("§6[Kafalar] §c" + error), run(permission, args).messages);
    }

    @Test
    public void help()
    {
        assertEquals(Arrays.asList("§e/head player <name>", "§e/head custom <id>", "§e/head reload"), run("").messages);
        // An unknown subcommand such as hat gets the same help lines as no arguments.
        assertEquals(run("").messages, run("", "hat").messages);
    }

    @Test
    public void playerHead()
    {
        // Holding only heads.texture does not allow player heads.
        refused("No player heads.", "heads.texture", "player", "Steve_01");
        refused("Enter a name.", "heads.player", "player");
        // Two characters is too short and the 17-letter name below is too long, while Steve_01, at
        // 8, passes.
        refused("Name too short.", "heads.player", "player", "ab");
        refused("Name too long.", "heads.player", "player", "abcdefghijklmnopq");
        // The hyphen is refused, but the underscore in Steve_01 is accepted.
        refused("Bad name.", "heads.player", "player", "Steve-01");
        // The console gets "Players only." rather than "Enter a name.", so the sender check comes
        // before the name check.
        ConsoleCommandSender console = new ConsoleCommandSender();
        head.executor.onCommand(console, head, "head", new String[] {"player"});
        assertEquals(Arrays.asList("§6[Kafalar] §cPlayers only."), console.messages);

        Player p = run("heads.player", "player", "Steve_01");
        assertEquals(Arrays.asList("§6[Kafalar] §aGot Steve_01's head."), p.messages);
        // The head given is the first inventory entry, and it is owned by the typed name.
        assertEquals("Steve_01", p.getInventory().get(0).getItemMeta().owner);
        assertEquals("Steve_01's head", p.getInventory().get(0).getItemMeta().displayName);
    }

    @Test
    public void customHead()
    {
        // 64 lowercase hex digits.
        String id = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
        // Dropping the first character leaves 63, which is refused on length alone.
        refused("Id needs 64 characters.", "heads.texture", "custom", id.substring(1));
        // Turning every a into A keeps 64 characters but is refused, so uppercase hex is not
        // accepted.
        refused("Bad id.", "heads.texture", "custom", id.replace('a', 'A'));

        Player p = run("heads.texture", "custom", id);
        assertEquals(Arrays.asList("§6[Kafalar] §aGot a head."), p.messages);
        // The id becomes the last path part of the skin URL on the Minecraft texture server.
        assertEquals("http://textures.minecraft.net/texture/" + id, p.getInventory().get(0).getItemMeta().ownerProfile.getTextures().skin.toString());
    }

    @Test
    public void reload() throws Exception
    {
        refused("Reload not allowed.", "heads.player", "reload");
        // Kafalar is the name in plugin.yml, which Server.load uses as the plug-in's data folder.
        File config = new File(plugins.getRoot(), "Kafalar/config.yml");
        assertTrue(config.exists()); //written on start
        // New keys are written over the file, so the reply shows that reload rereads it: the
        // prefix, a space, then the message.
        Files.write(config.toPath(), Arrays.asList("prefix: Heads", "reloaded-message: Done"));
        assertEquals(Arrays.asList("Heads Done"), run("heads.reload", "reload").messages);
    }

    private List<String> complete(String... args)
    {
        // The sender is null, so these cases hold only while completion ignores the sender.
        return head.tabCompleter.onTabComplete(null, head, "head", args);
    }

    @Test
    public void tabCompletesTheFirstArgumentOnly()
    {
        // An empty first argument lists player and custom but not reload, and c keeps only custom.
        assertEquals(Arrays.asList("player", "custom"), complete(""));
        assertEquals(Arrays.asList("custom"), complete("c"));
        // Any argument after the first completes to an empty list.
        assertEquals(Arrays.asList(), complete("player", "St"));
    }
}
