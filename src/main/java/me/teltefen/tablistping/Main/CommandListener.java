/*
 * Replies to the command with the sending player's ping in milliseconds, or tells any other sender
 * that it has none.
 */
package me.teltefen.tablistping.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CommandListener implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			// The CraftPlayer cast relies on the Player check above and ties this code to the
			// v1_13_R2 server build; the ping is read from the handle's field.
			sender.sendMessage("Your ping: " + ((CraftPlayer) sender).getHandle().ping + "ms");
		} else {
			sender.sendMessage("Only players have a ping.");
		}
		// Returning true in both branches tells Bukkit the command was handled, so it never shows
		// the usage message.
		return true;
	}

}
