// Stand-in for the Bukkit server, taking commands from standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
	public static void main(String[] args) throws Exception
	{
		JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String[] words = in.nextLine().split(" ");
			CommandSender sender = words[0].equals("console") ? getConsoleSender() : new Player(words[0], Arrays.asList(args).contains(words[0]));
			Command cmd = words.length > 1 ? plugin.getCommand(words[1]) : null;
			if(cmd == null)
			{
				sender.sendMessage("Unknown command.");
			}
			else if(!cmd.executor.onCommand(sender, cmd, words[1], Arrays.copyOfRange(words, 2, words.length)))
			{
				// Sends only a slash and the label, where Bukkit sends the command's usage text
				// from plugin.yml.
				sender.sendMessage("/" + words[1]);
			}
		}
		plugin.onDisable();
		plugin.timer.cancel();
	}

	public static Bukkit getServer()
	{
		return new Bukkit();
	}

	public void broadcastMessage(String message)
	{
		System.out.println(message);
	}

	public static CommandSender getConsoleSender()
	{
		return System.out::println;
	}
}
