/*
 * Cancels any inventory click whose inventory is the same object as the plugin's inv field (an
 * identity check, not equality), so clicks in that inventory change nothing.
 */
package me.obromex.showcaseitem.listeners;

import me.obromex.showcaseitem.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {
	private Main plugin;
	public InventoryClick(Main plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (e.getInventory() == plugin.inv) {
			e.setCancelled(true);
		}
	}
}
