/*
 * Announces a "rage quit" when a player leaves within a configured number of seconds after dying,
 * or optionally while still dead, with optional lightning and explosion effects. The death handler
 * records each player's death time, in epoch seconds, in a map keyed by name, and the quit handler
 * compares the current time against that entry.
 */
package me.william.ragequit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	//Variables
	Map<String, Integer> players = new HashMap<String, Integer> ();
	Random random = new Random();
	
	public void onEnable() {
		//Configuration
		this.saveDefaultConfig();
		//Events
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	//On death
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e) {
		String name = e.getEntity().getPlayer().getName();
		if (players.containsKey(name)) players.remove(name);
		// A later death overwrites the earlier time, so the window restarts from the latest death.
		players.put(name, (int) (System.currentTimeMillis() / 1000));
	}
		
	//On quit
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		String name = e.getPlayer().getName();
		
		//Rage quit check: quit within the configured time after death, or while on the death screen
		if (players.containsKey(name) && (int) (System.currentTimeMillis() / 1000) < (int) players.get(name) + getConfig().getInt("time")) {
			// With a death at 1000 and time 10, quitting at 1009 triggers this and 1010 does not,
			// because the comparison is strict.
			rageQuit(name, e.getPlayer().getLocation());
		} else if (getConfig().getBoolean("death-screen-ragequit") && e.getPlayer().isDead()){
			rageQuit(name, e.getPlayer().getLocation());
		}
		
	}
	
	//Broadcast message
	void rageQuit(String player, Location location) {
		
		//Effects
		if (getConfig().getStringList("effects").contains("lightning")) {
			location.getWorld().strikeLightningEffect(location);
		}
		if (getConfig().getStringList("effects").contains("explosion")) {
			// Power 0 gives the explosion visuals without blast force.
			location.getWorld().createExplosion(location, 0F);
		}
		
		//Broadcast
		List<String> messages = getConfig().getStringList("messages");
		
		// Picks one message uniformly at random, so an empty list makes nextInt throw; every
		// PLAYER token becomes the name and '&' codes become colours.
		String message = ChatColor.translateAlternateColorCodes('&', messages.get(random.nextInt(messages.size())).replaceAll("PLAYER", player));
		String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
		
		Bukkit.getServer().broadcastMessage(prefix+message);
	}
	
}
