// Bukkit stand-in
package org.bukkit.scoreboard;

public record Score(Scoreboard board, String entry) {

	public void setScore(int score) {
		board.scores.put(entry, score);
	}
}
