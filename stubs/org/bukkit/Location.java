// Bukkit stand-in.
package org.bukkit;

public class Location {
	public Bukkit getWorld() {
		// Always the shared server object, whereas Bukkit returns this location's World.
		return Bukkit.getServer();
	}
}
