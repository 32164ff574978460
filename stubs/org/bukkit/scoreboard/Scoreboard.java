// Bukkit stand-in
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {

	DisplaySlot slot;
	String title;
	final Map<String, Integer> scores = new HashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		// Ignores the name; Bukkit throws on a duplicate name.
		return new Objective(this);
	}

	public String toString() {
		return slot + ": " + title + scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
				.limit(15).map(e -> " | " + e.getKey()).reduce("", String::concat);
	}
}
