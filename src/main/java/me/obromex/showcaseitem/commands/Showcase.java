/*
 * Handles /showcase for players only, using the inventory held by Main as state shared by every
 * player. With no arguments it opens that inventory if any slot is filled. "hand" copies the
 * main-hand item into the configured slot, announces it server-wide and blocks further showcases
 * until a scheduled task clears the cooldown. "remove" empties that slot for admins or the last
 * showcaser, and "help" prints the configured help lines. Messages come from config with '&'
 * turned into '§'.
 */
package me.obromex.showcaseitem.commands;

import me.obromex.showcaseitem.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Showcase implements CommandExecutor {
	private Main plugin;
	public Showcase(Main plugin) {
		this.plugin = plugin;
	}
	/**
	 * Last player to showcase, checked by name when deciding who may remove the item.
	 */
	Player showcaser;
	/**
	 * Cooldown flag for this executor: false from a successful "hand" until the delayed task runs.
	 */
	boolean useable = true;

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("showcase")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(plugin.prefix + plugin.getConfig().getString("PlayersOnly").replaceAll("&", "§"));
				return true;
			}
			
			final Player player = (Player) sender;
			
			if (args.length == 0) {
				// Opens on the first non-null slot found; an all-empty inventory falls through to
				// the no-item message.
				for (ItemStack item : plugin.inv.getContents()) {
					if (item != null) {
						player.openInventory(plugin.inv);
						return true;
					}
				}
				player.sendMessage(plugin.prefix + plugin.getConfig().getString("NoShowcaseItem").replaceAll("&", "§"));
				return true;
			}
			
			if (args[0].equalsIgnoreCase("hand")) {
				if (useable) {
					if (player.getInventory().getItemInMainHand().getType() == Material.AIR) {
						player.sendMessage(plugin.prefix + plugin.getConfig().getString("CantShowcaseAir").replaceAll("&", "§"));
						return true;
					}
				showcaser = player;
				ItemStack is = player.getInventory().getItemInMainHand();
				// ShowcaseItemSlot is 1-based, so 28 with 3 rows gives index 27, which is not
				// below 27 and is rejected before setItem.
				if (plugin.getConfig().getInt("ShowcaseItemSlot") - 1 >= plugin.getConfig().getInt("InventoryRows") * 9) {
					// Misconfigured slot: warn the first online admin, otherwise tell the player to contact one
					for (Player p : plugin.getServer().getOnlinePlayers()) {
						if (p.hasPermission("showcase.admin")) {
							p.sendMessage(ChatColor.RED + "The ShowcaseItemSlot set in the config.yml is a larger value than the max amount of item slots! Please correct this and restart the server for the showcase item to display in the correct slot!");
							return true;
						}
					}
					player.sendMessage(plugin.prefix + plugin.getConfig().getString("ContactAdmin").replaceAll("&", "§"));
					return true;
				}
				plugin.inv.setItem(plugin.getConfig().getInt("ShowcaseItemSlot") - 1, is);
				player.sendMessage(plugin.prefix + plugin.getConfig().getString("StartedShowcase").replaceAll("&", "§"));
				Bukkit.getServer().broadcastMessage(plugin.prefix + plugin.getConfig().getString("BroadcastShowcaseStart").replaceAll("&", "§").replaceAll("%player%", player.getName()));
				player.openInventory(plugin.inv);
				useable = false;
				// Delay is in ticks at 20 per second, so CooldownSeconds 30 waits 600 ticks before
				// allowing the next showcase.
				plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					@Override
					public void run() {
						useable = true;
					}
				}, plugin.getConfig().getInt("CooldownSeconds") * 20);
				} else {
					player.sendMessage(plugin.prefix + plugin.getConfig().getString("ShowcaseCooldown").replaceAll("&", "§"));
					return true;
				}
			} else if (args[0].equalsIgnoreCase("remove")) {
				// The name check needs showcaser set, so before any "hand" only admins pass.
				if (sender.hasPermission("showcase.admin") || (showcaser != null && player.getName().equals(showcaser.getName()))) {
					sender.sendMessage(plugin.prefix + plugin.getConfig().getString("RemovedShowcase").replaceAll("&", "§"));
					// Clears only the configured slot, so the no-argument path reports no item
					// afterwards unless other slots hold items.
					plugin.inv.setItem(plugin.getConfig().getInt("ShowcaseItemSlot") - 1, null);
				} else {
					sender.sendMessage(plugin.prefix + plugin.getConfig().getString("CantRemoveShowcase").replaceAll("&", "§"));
					return true;
				}
			} else if (args[0].equalsIgnoreCase("help")) {
				for (String msg : plugin.getConfig().getStringList("ShowcaseHelp")) {
					player.sendMessage(msg.replaceAll("&", "§"));
				}
			} else {
				// Unlike the other replies, this message is sent without the prefix.
				player.sendMessage(plugin.getConfig().getString("InvalidArguments").replaceAll("&", "§"));
				return true;
			}
			return true;
		} else { 
			return false; 
		}
	}
}
