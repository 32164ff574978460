/*
 * Handles the scoreboard reload command. A player with the reload permission has the config reread
 * from disk and written back, then every online player gets a freshly built sidebar.
 */
package de.lorvorio.commands;

import de.lorvorio.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadScoreboardCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("scoreboard.reload")) {
				// Rereading the file first means the boards rebuilt below show the edited lines.
				Main.getInstance().initConfig();
				Main.getInstance().saveConfig();

				for (Player all : Bukkit.getOnlinePlayers()) {
					Main.getInstance().getScoreboardManager().setBoard(all);
				}

				p.sendMessage("§aScoreboard neu geladen!");

			} else {
				p.sendMessage("§cDazu hast du keine Rechte!");
			}
		}

		// Handled, so Bukkit sends no usage text; senders that are not players get no reply.
		return true;
	}

}
