/*
 * Handles the announcer command: only players holding the announcer.admin permission may use it.
 * With no argument it lists the available subcommand, with "reload" it re-reads config.yml from
 * disk through the main plugin instance, and any other argument prints the usage line; console
 * senders are refused.
 */
package me.qualalix.com;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor 
{
	//Komutlar 
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// The cast gives null for the console, but player is only used inside the instanceof check
		// below.
		Player player = sender instanceof Player ? (Player)sender : null;
		Main plugin = Main.getPlugin(Main.class);
		if(sender instanceof Player)
		{
			if(player.hasPermission("announcer.admin"))
			{
				if(args.length>0)
				{
					if(args[0].equals("reload"))
					{
						// Messages and prefix are re-read on each timer run, so they change right
						// away, but the delay stays as scheduled at enable.
						plugin.reloadConfig();
						player.sendMessage(ChatColor.GREEN+"Config reloaded! ");
						player.sendMessage(ChatColor.YELLOW+"If plugin doesn't work, delete config.yml which is in the Announcer folder and reload server!");
					}
					
					else
					{
							player.sendMessage(ChatColor.RED+"/announcer reload");
					}
				}
				else
				{
					player.sendMessage(ChatColor.YELLOW+"+ Announcer Plugin Commands +");
					player.sendMessage(ChatColor.GREEN+"/announcer reload");
				}
			}
			else
			{
				player.sendMessage(ChatColor.RED+"You don't have a permission to perform this command!");
			}
		}
		else
		{
			sender.sendMessage(ChatColor.RED+"Only players can perform this command!");
		}
		
		// Returning true in every case stops Bukkit from also printing the command's usage text.
		return true;
	}

}
