// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	String name;
	boolean op;

	public Player(String name, boolean op)
	{
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission)
	{
		// Ignores which permission is asked, unlike Bukkit.
		return op;
	}
}
