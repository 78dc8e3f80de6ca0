// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Fuse ticks never count down here, unlike Bukkit's primed TNT.
 */
public class TNTPrimed {
    private final Location location;
    private int fuseTicks = 80;

    public TNTPrimed(Location location) { this.location = location; }
    public void setFuseTicks(int fuseTicks) { this.fuseTicks = fuseTicks; }
    public int getFuseTicks() { return fuseTicks; }
    public EntityType getType() { return EntityType.PRIMED_TNT; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
}
