// Bukkit stand-in: a plugin, reading plugin.yml and config.yml with Typesafe Config.
package org.bukkit.plugin.java;

import com.typesafe.config.*;
import java.io.*;
import java.nio.file.Files;

public abstract class JavaPlugin {
	File config = new File("plugins/" + describe("name"), "config.yml");

	public static String describe(String key) {
		return ConfigFactory.parseResources("plugin.yml").getString(key);
	}

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		config.getParentFile().mkdirs();
		try (var in = getClass().getResourceAsStream("/config.yml")) {
			if (!config.exists()) Files.copy(in, config.toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Re-reads the file on every call and returns a Typesafe Config, whereas Bukkit caches a YAML
	 * FileConfiguration until reloadConfig.
	 */
	public Config getConfig() {
		return ConfigFactory.parseFile(config);
	}
}
