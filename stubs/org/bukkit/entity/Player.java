// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public record Player(String getName, boolean isDead) {
	public Player getPlayer() {
		return this;
	}

	/**
	 * A new empty Location on each call, whereas Bukkit gives the player's current position.
	 */
	public Location getLocation() {
		return new Location();
	}
}
