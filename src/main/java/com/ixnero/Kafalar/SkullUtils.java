/*
 * Builds player-head items in two ways: one names an owning player, the other attaches a fresh
 * random-UUID profile whose skin is the given texture URL. Both then set the display name and
 * store the meta back on the item.
 */
package com.ixnero.Kafalar;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.profile.PlayerProfile;

public class SkullUtils
{
    public static ItemStack getPlayerSkull(String playerName, String displayName)
    {
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setOwner(playerName);
        meta.setDisplayName(displayName);
        // Storing the meta back is needed, since Bukkit's getItemMeta hands out a copy.
        skull.setItemMeta(meta);
        return skull;
    }

    public static ItemStack getSkull(String url, String displayName)
    {
        ItemStack skull = new ItemStack(Material.PLAYER_HEAD);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        PlayerProfile profile = Bukkit.createPlayerProfile(UUID.randomUUID());
        try
        {
            profile.getTextures().setSkin(new URL(url));
        }
        catch (MalformedURLException e)
        {
            // A malformed URL becomes an unchecked IllegalArgumentException that carries the
            // cause.
            throw new IllegalArgumentException(e);
        }
        meta.setOwnerProfile(profile);
        meta.setDisplayName(displayName);
        skull.setItemMeta(meta);
        return skull;
    }
}
