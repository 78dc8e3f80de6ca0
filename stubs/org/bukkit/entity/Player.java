// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    public final Set<String> permissions = new HashSet<>();
    private final ItemStack itemInHand = new ItemStack();

    public boolean hasPermission(String name) { return permissions.contains(name); }
    public ItemStack getItemInHand() { return itemInHand; }
}
