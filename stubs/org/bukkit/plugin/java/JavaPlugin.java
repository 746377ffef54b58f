// Stand-in for Bukkit's JavaPlugin and its loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Timer;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	static JavaPlugin plugin;
	HashMap<String, Command> commands = new HashMap<>();
	File file;
	public Timer timer = new Timer(true);
	FileConfiguration config;

	public static JavaPlugin load(File folder) throws Exception
	{
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin)Class.forName(yml.getString("main")).newInstance();
		plugin.file = new File(folder, yml.getString("name") + "/config.yml");
		for(String name : yml.getConfigurationSection("commands").getKeys(false))
		{
			plugin.commands.put(name, new Command());
		}
		plugin.reloadConfig();
		plugin.onEnable();
		return plugin;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void reloadConfig()
	{
		// Reads only the file on disk, while Bukkit also sets defaults from the jar's config.yml.
		config = new FileConfiguration(file);
	}

	public void saveConfig()
	{
		try
		{
			config.save(file);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public static <T> T getPlugin(Class<T> type)
	{
		// Casts the one loaded plugin, unlike Bukkit, which finds the plugin owning the class.
		return type.cast(plugin);
	}
}
