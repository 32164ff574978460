// Bukkit stand-in
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public Map<String, Object> description;
	final Map<String, Command> commands = new HashMap<>();
	Object config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public String getString(String path) {
		Object value = config;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return Objects.toString(value, null);
	}

	Path file() {
		return Path.of("plugins", (String) description.get("name"), "config.yml");
	}

	void io(Callable<?> work) {
		try {
			work.call();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig() {
		// Loads the file or else the bundled config.yml; Bukkit loads the file and uses the
		// bundled one as defaults for missing keys.
		io(() -> config = Files.exists(file()) ? new Yaml().load(Files.readString(file()))
				: new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}

	public void saveDefaultConfig() {
		if (!Files.exists(file()))
			io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file().getParent()).resolve("config.yml")));
	}

	public void saveConfig() {
		io(() -> Files.writeString(file(), new Yaml().dumpAsMap(config)));
	}
}
