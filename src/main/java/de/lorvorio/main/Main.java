/*
 * Plugin entry point. On enable it loads the config, creates one shared board builder, and
 * registers the join listener and the reload command. It also schedules board setup for players
 * who are already online. Other classes reach the plugin through the static instance, so that
 * instance is assigned before anything else.
 */
package de.lorvorio.main;

import de.lorvorio.commands.ReloadScoreboardCMD;
import de.lorvorio.listeners.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main instance;
	ScoreboardManager scoreboardManager;

	public void onEnable() {
		instance = this;

		initConfig();

		scoreboardManager = new ScoreboardManager();

		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
		getCommand("reloadscoreboard").setExecutor(new ReloadScoreboardCMD());

		// Give the boards to players that are already online, one second after enabling
		Bukkit.getScheduler().runTaskLater(Main.getInstance(), new Runnable() {
			public void run() {
				for (Player all : Bukkit.getOnlinePlayers()) {
					getScoreboardManager().setBoard(all);
				}
			}
		}, 20);

		Bukkit.getConsoleSender().sendMessage("§aScoreboard Plugin aktivert!");

	}

	public void onDisable() {

	}

	public static Main getInstance() {
		return instance;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/**
	 * Reads Scoreboard.Score<score>, turns & into § colour prefixes and fills in the current and
	 * maximum player counts. A missing key leaves msg null, so the first replaceAll throws a
	 * NullPointerException.
	 */
	public String getCFG(int score) {
		String msg = getConfig().getString("Scoreboard.Score" + score);
		msg = msg.replaceAll("&", "§");
		msg = msg.replaceAll("%online%", "" + Bukkit.getOnlinePlayers().size());
		msg = msg.replaceAll("%max%", "" + Bukkit.getMaxPlayers());
		return msg;
	}

	public void initConfig() {
		// saveDefaultConfig writes the bundled default only when no config file exists yet.
		reloadConfig();
		saveDefaultConfig();
	}

}
