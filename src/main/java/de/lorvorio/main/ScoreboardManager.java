package de.lorvorio.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {

	public void setBoard(Player p) {
		Scoreboard board = Bukkit.getServer().getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplayName(
				ChatColor.translateAlternateColorCodes('&', Main.getInstance().getConfig().getString("Scoreboard.Displayname")));
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Each line's text is the entry's key. The sidebar sorts by score value, so Score15
		// appears at the top and Score0 at the bottom.
		Score s15 = obj.getScore(Main.getInstance().getCFG(15));
		Score s14 = obj.getScore(Main.getInstance().getCFG(14));
		Score s13 = obj.getScore(Main.getInstance().getCFG(13));
		Score s12 = obj.getScore(Main.getInstance().getCFG(12));
		Score s11 = obj.getScore(Main.getInstance().getCFG(11));
		Score s10 = obj.getScore(Main.getInstance().getCFG(10));
		Score s09 = obj.getScore(Main.getInstance().getCFG(9));
		Score s08 = obj.getScore(Main.getInstance().getCFG(8));
		Score s07 = obj.getScore(Main.getInstance().getCFG(7));
		Score s06 = obj.getScore(Main.getInstance().getCFG(6));
		Score s05 = obj.getScore(Main.getInstance().getCFG(5));
		Score s04 = obj.getScore(Main.getInstance().getCFG(4));
		Score s03 = obj.getScore(Main.getInstance().getCFG(3));
		Score s02 = obj.getScore(Main.getInstance().getCFG(2));
		Score s01 = obj.getScore(Main.getInstance().getCFG(1));
		Score s00 = obj.getScore(Main.getInstance().getCFG(0));

		// Lines with identical text share one entry, and the later setScore wins. For example, if
		// Score5 and Score3 are both blank, a single row shows with value 3.
		s15.setScore(15);
		s14.setScore(14);
		s13.setScore(13);
		s12.setScore(12);
		s11.setScore(11);
		s10.setScore(10);
		s09.setScore(9);
		s08.setScore(8);
		s07.setScore(7);
		s06.setScore(6);
		s05.setScore(5);
		s04.setScore(4);
		s03.setScore(3);
		s02.setScore(2);
		s01.setScore(1);
		s00.setScore(0);
		
		// The player's previous board is replaced, so each player holds a separate board.
		p.setScoreboard(board);
	}
}
