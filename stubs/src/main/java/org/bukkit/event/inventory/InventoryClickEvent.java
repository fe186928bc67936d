// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
	Inventory inventory;
	public boolean cancelled;
	/**
	 * Bukkit builds this event from an InventoryView, not an Inventory.
	 */
	public InventoryClickEvent(Inventory inventory) { this.inventory = inventory; }
	public Inventory getInventory() { return inventory; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
