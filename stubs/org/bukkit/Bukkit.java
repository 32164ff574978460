// Bukkit stand-in: the server and the start
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit extends ScheduledThreadPoolExecutor {

	static Bukkit server;
	final Map<String, Player> players = new LinkedHashMap<>();
	final List<Listener> listeners = new ArrayList<>();

	Bukkit() {
		super(1);
	}

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static int getMaxPlayers() {
		// Fixed at 20 in this stub, unlike Bukkit, where the limit comes from the server's
		// settings.
		return 20;
	}

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public Bukkit getScoreboardManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public Scoreboard getNewScoreboard() {
		return new Scoreboard();
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.description = description;
		server = new Bukkit();
		server.execute(plugin::onEnable);
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			server.submit(() -> server.run(plugin, words));
		}
		server.execute(server::shutdown);
		server.awaitTermination(1, TimeUnit.MINUTES);
	}

	Object run(JavaPlugin plugin, String[] words) throws Exception {
		if (words[0].equals("join")) {
			var player = new Player(words[1], words.length > 2 ? words[2] : "");
			players.put(words[1], player);
			for (var listener : listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, new PlayerJoinEvent(player));
		} else {
			CommandSender sender = words.length == 1 ? getConsoleSender() : players.get(words[0]);
			String label = words[words.length - 1].substring(1);
			var command = plugin.getCommand(label);
			// Arguments are always an empty array here, while Bukkit passes the words typed after
			// the command.
			if (!command.executor.onCommand(sender, command, label, new String[0]))
				sender.sendMessage("/" + label);
		}
		return null;
	}
}
