/*
 * On every player join event, passes the joining player to setBoard on the scoreboard manager that
 * Main.getInstance() returns.
 */
package de.lorvorio.listeners;

import de.lorvorio.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Main.getInstance().getScoreboardManager().setBoard(e.getPlayer());
	}

}
