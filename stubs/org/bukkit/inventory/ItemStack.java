// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final ItemMeta itemMeta = new ItemMeta();

    public ItemMeta getItemMeta() { return itemMeta; }
}
