// Bukkit stand-in.
package org.bukkit.event.player;

public interface PlayerQuitEvent {
	/**
	 * Offers only getPlayer, whereas Bukkit's event also carries a quit message.
	 */
	org.bukkit.entity.Player getPlayer();
}
