// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public class SkullMeta
{
    public String displayName;
    public String owner;
    public PlayerProfile ownerProfile;

    public void setDisplayName(String name)
    {
        displayName = name;
    }

    /**
     * Returns void here, whereas Bukkit's setOwner returns a boolean.
     */
    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    public void setOwnerProfile(PlayerProfile profile)
    {
        ownerProfile = profile;
    }
}
