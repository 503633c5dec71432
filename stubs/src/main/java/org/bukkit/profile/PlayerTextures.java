// Bukkit API stand-in.
package org.bukkit.profile;

import java.net.URL;

public class PlayerTextures
{
    public URL skin;

    /**
     * Only stores the URL here; Bukkit's setSkin also sets the skin model to classic.
     */
    public void setSkin(URL skin)
    {
        this.skin = skin;
    }
}
