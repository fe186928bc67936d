// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public static Map<String, Object> description = load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	Map<String, Object> defaults = load(getClass().getResourceAsStream("/config.yml"));
	Path file = Path.of("plugins", (String) description.get("name"), "config.yml");
	Map<String, Command> commands = new HashMap<>();
	Config config = new Config();

	static Map<String, Object> load(InputStream in) { return new Yaml().load(in); }

	public class Config extends LinkedHashMap<String, Object> {
		Config() { try (InputStream in = Files.newInputStream(file)) { putAll(load(in)); } catch (IOException noFileYet) {} }
		<T> T value(String key) { return (T) getOrDefault(key, defaults.get(key)); }
		/**
		 * A missing key with no default fails on unboxing here; Bukkit's getInt gives 0 instead.
		 */
		public int getInt(String key) { return value(key); }
		public String getString(String key) { return value(key); }
		public List<String> getStringList(String key) { return value(key); }
		public Config options() { return this; }
		/**
		 * Copies the defaults in at once, where Bukkit only sets a flag that saving acts on.
		 */
		public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::putIfAbsent); }
	}

	public Config getConfig() { return config; }
	public void saveConfig() {
		try { Files.createDirectories(file.getParent()); Files.writeString(file, new Yaml().dump(config)); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
	public Bukkit getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
}
