// Stand-in for Bukkit's FileConfiguration over the library's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration
{
	YamlConfiguration yaml;

	public FileConfiguration(File file)
	{
		yaml = YamlConfiguration.loadConfiguration(file);
	}

	public boolean contains(String path)
	{
		return yaml.contains(path);
	}

	public void set(String path, Object value)
	{
		yaml.set(path, value);
	}

	public int getInt(String path)
	{
		return yaml.getInt(path);
	}

	public String getString(String path)
	{
		return yaml.getString(path);
	}

	public List<?> getList(String path)
	{
		return yaml.getList(path);
	}

	public FileConfiguration options()
	{
		// Returns this configuration, where Bukkit returns a separate options object.
		return this;
	}

	public void copyDefaults(boolean value)
	{
		yaml.getOptions().setCopyDefaults(value);
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
