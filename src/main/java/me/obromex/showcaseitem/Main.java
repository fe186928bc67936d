/*
 * Plugin entry point that builds one showcase inventory and chat prefix from config, then on
 * enable saves default config and registers the click listener and showcase command, both handed
 * this instance so they share that inventory.
 */
package me.obromex.showcaseitem;

import me.obromex.showcaseitem.commands.Showcase;
import me.obromex.showcaseitem.listeners.InventoryClick;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	Player showcaser;
	boolean useable = true;
	/**
	 * Size is InventoryRows times 9, so 3 rows gives 27 slots; each '&' in the title becomes '§'.
	 */
	public Inventory inv = Bukkit.createInventory(null, getConfig().getInt("InventoryRows") * 9, getConfig().getString("InventoryName").replaceAll("&", "§"));
	public String prefix = getConfig().getString("Prefix").replaceAll("&", "§");

	public void onEnable() {
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(new InventoryClick(this), this);
		getCommand("showcase").setExecutor(new Showcase(this));
	}
}
