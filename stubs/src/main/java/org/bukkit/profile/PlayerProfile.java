// Bukkit API stand-in.
package org.bukkit.profile;

/**
 * A class here, whereas Bukkit declares PlayerProfile as an interface.
 */
public class PlayerProfile
{
    private final PlayerTextures textures = new PlayerTextures();

    public PlayerTextures getTextures()
    {
        return textures;
    }
}
