// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack
{
    public final Material type;
    private SkullMeta meta = new SkullMeta();

    public ItemStack(Material type)
    {
        this.type = type;
    }

    public SkullMeta getItemMeta()
    {
        // Returns the stored meta itself; Bukkit's getItemMeta hands out a copy.
        return meta;
    }

    public void setItemMeta(SkullMeta meta)
    {
        this.meta = meta;
    }
}
