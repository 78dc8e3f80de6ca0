// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent {
    private final Player player;
    private final Block block;
    /**
     * Always a blank stack with an empty display name, unlike Bukkit's real held item.
     */
    private final ItemStack itemInHand = new ItemStack();
    private boolean cancelled;

    public BlockPlaceEvent(Player player, Block block) { this.player = player; this.block = block; }
    public Player getPlayer() { return player; }
    public ItemStack getItemInHand() { return itemInHand; }
    public Block getBlockPlaced() { return block; }
    public Block getBlock() { return block; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
    public boolean isCancelled() { return cancelled; }
}
