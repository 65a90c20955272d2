/*
 * Rewrites each online player's tab-list name about once a second so it shows their current ping,
 * wrapped in a configured prefix and suffix. On enable, the instance is kept in a static field,
 * the default config is written, the repeating task starts and the ping command is bound. Each
 * name is padded with spaces before the suffix is added so suffixes line up.
 */
package me.teltefen.tablistping.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public static Main plugin;

	@Override
	public void onEnable() {
		plugin = this;
		saveDefaultConfig();
		start();
		getCommand("ping").setExecutor(new CommandListener());
	}

	@Override
	public void onDisable() {
		// do nothing
	}

	public void updateTablistToAllPlayers() {
		for(Player player : Bukkit.getOnlinePlayers()) {
			// Ping is read from the server's internal player object, which ties this cast to the
			// 1.13 R2 server classes.
			int ping = ((CraftPlayer) player).getHandle().ping;
			String playername = player.getName();
			// Pads to 17 characters, for example a 5-letter name gets 12 spaces; names of 17 or
			// more get none.
			for(int i = 0; i < 17-player.getName().length();i++) {
				playername = playername + " ";
			}
			playername += ChatColor.translateAlternateColorCodes('&', getConfig().getString("tablist.suffix").replaceAll("%p%",String.valueOf(ping)));
			playername = ChatColor.translateAlternateColorCodes('&', getConfig().getString("tablist.prefix").replaceAll("%p%",String.valueOf(ping))) + playername;
			player.setPlayerListName(playername);
		}
	}

	public void start() {
		// Runs on the main thread with no initial delay and repeats every 20 ticks.
		Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				updateTablistToAllPlayers();

			}
		}, 0L,20L);
	}

}
