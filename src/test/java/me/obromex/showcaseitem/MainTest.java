/*
 * Runs the plugin twice through the stub server with scripted input lines, first with no config
 * file and then with the slot set to 28. Each run's printed output and saved config text are added
 * to one string, and each test checks that certain fragments appear somewhere in it.
 */
package me.obromex.showcaseitem;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	static Path file = Path.of("plugins/ShowcaseItem/config.yml");
	static String out = "";

	static void start(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(null);
		// Reads and then deletes the config the run saved, so the next run starts without it
		// unless play writes a new one.
		out += printed.toString("UTF-8") + Files.readString(file); Files.delete(file);
	}

	@BeforeClass
	public static void play() throws Exception {
		Files.deleteIfExists(file);
		start("console /showcase\nAnn /showcase\nAnn click\nAnn /showcase hand\nBob hold STONE\nBob /showcase hand\nAnn /showcase\nAnn click\nAnn /showcase hand\nAnn /showcase remove\nAnn /showcase help\nAnn /showcase x\nBob /showcase remove\nBob /showcase");
		// The second run loads this value through the stub's Config in place of the plugin's
		// default.
		Files.writeString(file, "ShowcaseItemSlot: 28");
		start("Bob /showcase hand\nAnn op\nBob /showcase hand");
	}

	void expect(String... lines) {
		// Checks only that each substring appears, not its order or count, across the output of
		// both runs.
		for (String line : lines) assertTrue(line, out.contains(line));
	}

	@Test public void enable() { expect("ShowcaseHelp:"); }
	@Test public void view() { expect("Ann <- §6> Nothing"); }
	@Test public void hand() { expect("§6> Hold", "§6> Shown.", "Ann <- §6> Bob shows", "§6> Wait."); }
	@Test public void slotPastTheInventory() { expect("§6> Ask", "Ann <- §cThe"); }
	@Test public void remove() { expect("§6> Not yours", "Bob <- §6> Removed", "Bob <- §6> Nothing"); }
	@Test public void help() { expect("§6/showcase"); }
	@Test public void invalidArgument() { expect("§cSee"); }
	@Test public void console() { expect("§6> Players only."); }
	@Test public void click() { expect("Ann click cancelled: false", "Ann click cancelled: true"); }
}
