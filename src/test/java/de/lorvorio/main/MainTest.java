/*
 * Tests the plugin end to end on the Bukkit stub by comparing what it prints. start removes the
 * config, feeds the typed lines as standard input to Bukkit.main, and returns all printed output
 * once the server's queued work has ended. board builds the sidebar line one player should
 * receive.
 */
package de.lorvorio.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	static final Path CONFIG = Path.of("plugins/Scoreboard/config.yml");

	// No config at the start; it is edited once the server runs
	static String start(String typed) throws Exception {
		Files.deleteIfExists(CONFIG);
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Each read by the server's input loop queues a rewrite of Online to Spieler in the
		// config. onEnable was queued first on the single worker thread, so this change lands only
		// after enabling, and boards show Spieler only after a reload.
		System.setIn(new ByteArrayInputStream(typed.getBytes()) {
			public int read(byte[] b, int off, int len) {
				Bukkit.getScheduler().submit(() -> Files.writeString(CONFIG, Files.readString(CONFIG).replace("Online", "Spieler")));
				return super.read(b, off, len);
			}
		});
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	static String board(String player, String line, int online) {
		return "[" + player + "] SIDEBAR: §6§lScoreboard | §1 | §e" + line + ": | §f" + online + "/20 | §2 | §3 | §4 | §5 | §6 | §7 | §8 | §9 | §a | §b | §c | §d\n";
	}

	@Test
	public void enableWritesTheConfigOnlyWhenMissing() throws Exception {
		assertEquals("§aScoreboard Plugin aktivert!\n", start(""));
		Files.writeString(CONFIG, Files.readString(CONFIG).replace("Spieler", "Leute"));
		Bukkit.main(null);
		assertTrue(Files.readString(CONFIG).contains("Leute"));
	}

	@Test
	public void joinShowsTheConfigHighestLineFirst() throws Exception {
		assertEquals("§aScoreboard Plugin aktivert!\n" + board("Alex", "Online", 1).repeat(2), start("join Alex"));
	}

	@Test
	public void reloadRereadsTheConfigWithPermission() throws Exception {
		// Alex joins with scoreboard.reload and Bob with no permission; the last line is a single
		// word, so it runs the command from the console.
		String out = start("join Alex scoreboard.reload\njoin Bob\nBob /reloadscoreboard\nAlex /reloadscoreboard\n/reloadscoreboard");
		assertTrue(out.contains("[Bob] §cDazu hast du keine Rechte!\n" + board("Alex", "Spieler", 2) + board("Bob", "Spieler", 2) + "[Alex] §aScoreboard neu geladen!\n"));
		assertFalse(out.contains("/r"));
	}
}
