// Stand-in for Bukkit and its server; main() is the start.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Map<String, Player> players = new LinkedHashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }
	/**
	 * Holder and title are ignored and size is not checked here, unlike Bukkit, which rejects
	 * sizes that are not a multiple of 9.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(new ItemStack[size]); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getScheduler() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	/**
	 * Runs the task on a pool thread after ticks times 50 ms, unlike Bukkit, whose sync tasks run
	 * on the main server thread.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) { CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public void broadcastMessage(String message) { getOnlinePlayers().forEach(player -> player.sendMessage(message)); }

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			Player player = words[0].matches("wait|console") ? null : players.computeIfAbsent(words[0], Player::new);
			if (words[0].equals("wait")) Thread.sleep(Long.parseLong(words[1]) * 1000);
			else if (words[1].equals("hold")) player.getInventory().setItem(0, new ItemStack(Material.valueOf(words[2])));
			else if (words[1].equals("op")) player.op = true;
			else if (words[1].equals("click")) {
				InventoryClickEvent click = new InventoryClickEvent(player.open);
				for (var listener : listeners)
					for (var method : listener.getClass().getMethods())
						if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, click);
				System.out.println(words[0] + " click cancelled: " + click.cancelled);
			} else {
				Command command = plugin.getCommand(words[1].substring(1));
				command.executor.onCommand(player == null ? () -> "console" : player, command, words[1], Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
