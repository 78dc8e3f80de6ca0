// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.TNTPrimed;

/**
 * Carries no block list or yield, unlike Bukkit.
 */
public class EntityExplodeEvent {
    private final TNTPrimed entity;
    private boolean cancelled;

    public EntityExplodeEvent(TNTPrimed entity) { this.entity = entity; }
    public TNTPrimed getEntity() { return entity; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
    public boolean isCancelled() { return cancelled; }
}
