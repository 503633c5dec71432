// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

public class PlayerInventory extends ArrayList<ItemStack>
{
    /**
     * Appends without limit; Bukkit fills free slots and returns leftovers.
     */
    public void addItem(ItemStack... items)
    {
        Collections.addAll(this, items);
    }
}
