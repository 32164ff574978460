// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.command.*;
import org.bukkit.scoreboard.*;

public record Player(String name, String permission) implements CommandSender {

	public boolean hasPermission(String node) {
		// Exact match only; Bukkit also grants by permission defaults.
		return node.equals(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setScoreboard(Scoreboard board) {
		sendMessage("" + board);
	}
}
