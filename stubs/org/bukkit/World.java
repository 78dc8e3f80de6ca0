// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;

public class World {
    final List<TNTPrimed> entities = new ArrayList<>();

    public TNTPrimed spawnEntity(Location location, EntityType type) {
        TNTPrimed tnt = new TNTPrimed(location);
        entities.add(tnt);
        return tnt;
    }

    /**
     * Only prints the power and fire flag, and nothing is destroyed, unlike Bukkit.
     */
    public void createExplosion(Location location, float power, boolean setFire) {
        System.out.println("explosion power " + power + (setFire ? " with fire" : ""));
    }
}
