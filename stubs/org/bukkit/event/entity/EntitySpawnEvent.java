// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.TNTPrimed;

/**
 * Cannot be cancelled here, unlike Bukkit.
 */
public class EntitySpawnEvent {
    private final TNTPrimed entity;

    public EntitySpawnEvent(TNTPrimed entity) { this.entity = entity; }
    public TNTPrimed getEntity() { return entity; }
}
