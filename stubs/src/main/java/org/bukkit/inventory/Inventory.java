// Stand-in for Bukkit's Inventory; a player's hand is slot 0.
package org.bukkit.inventory;

public record Inventory(ItemStack[] getContents) {
	public void setItem(int slot, ItemStack item) { getContents[slot] = item; }
	public ItemStack getItemInMainHand() { return getContents[0]; }
}
