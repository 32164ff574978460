// Bukkit stand-in
package org.bukkit.scoreboard;

public record Objective(Scoreboard board) {

	public void setDisplayName(String name) {
		board.title = name;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		board.slot = slot;
	}

	public Score getScore(String entry) {
		return new Score(board, entry);
	}
}
