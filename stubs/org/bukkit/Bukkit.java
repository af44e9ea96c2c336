// Bukkit stand-in: server, plugin manager and world; main plays deaths and quits.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server = new Bukkit();
	List<Object> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit records the plugin as the owner of the
	 * registered handlers.
	 */
	public void registerEvents(Object listener, Object plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	/**
	 * Only prints to standard output, whereas Bukkit sends the message to online players and the
	 * console.
	 */
	public void broadcastMessage(String message) {
		System.out.println(message);
	}

	public void strikeLightningEffect(Location location) {
		System.out.println("* lightning");
	}

	public void createExplosion(Location location, float power) {
		System.out.println("* explosion " + power);
	}

	public static void main(String[] args) throws Exception {
		((JavaPlugin) Class.forName(JavaPlugin.describe("main")).getConstructor().newInstance()).onEnable();
		var in = new Scanner(System.in);
		var dead = new HashSet<String>();
		while (in.hasNext()) {
			boolean death = in.next().equals("death");
			var name = in.next();
			if (death) dead.add(name);
			var player = new Player(name, dead.contains(name));
			server.callEvent(death ? (PlayerDeathEvent) () -> player : (PlayerQuitEvent) () -> player);
		}
	}
}
