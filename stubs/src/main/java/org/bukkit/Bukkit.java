// Bukkit API stand-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.profile.PlayerProfile;

public final class Bukkit
{
    /**
     * Ignores the UUID, unlike Bukkit, whose profile keeps it.
     */
    public static PlayerProfile createPlayerProfile(UUID uniqueId)
    {
        return new PlayerProfile();
    }
}
