// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public final Set<String> permissions = new HashSet<>();

    /**
     * Ignores operator status and default permissions, unlike Bukkit.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
}
