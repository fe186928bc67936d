// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	String name;
	public boolean op;
	Inventory inventory = new Inventory(new ItemStack[] {new ItemStack(Material.AIR)});
	public Inventory open = inventory;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Only op counts here; Bukkit also grants permissions to non-ops.
	 */
	public boolean hasPermission(String permission) { return op; }
	public Inventory getInventory() { return inventory; }
	public void openInventory(Inventory inventory) { open = inventory; }
}
