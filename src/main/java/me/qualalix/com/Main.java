/*
 * Runs a timed announcer. On enable it writes default messages, delay and prefix into the config
 * when missing, reads the delay once, registers the command executor, saves the config, then
 * starts a repeating task. That task re-reads the message list and prefix from the config on each
 * run, picks one message at random and broadcasts it to all players with colour codes applied.
 */
package me.qualalix.com;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener 
{


private int delay;  


@Override
public void onEnable()
{
		FileConfiguration cfg=this.getConfig();
	
		if(!cfg.contains("Announcer.Messages"))
		{
			ArrayList<String> liste = new ArrayList<String>();
			liste.add("&aIt is first announcment");
			liste.add("&bIt is second announcment");
		    liste.add("&eIt is third announcment");
		    getConfig().set("Announcer.Messages", liste);
		    // Only the message list is saved here; the delay and prefix defaults reach disk
		    // through the saveConfig in loadConfig.
		    saveConfig();
		}
		
		if(!cfg.contains("Settings.Delay"))
		{
			getConfig().set("Settings.Delay", 30);
		}
		
		if(!cfg.contains("Settings.Prefix"))
		{
			getConfig().set("Settings.Prefix", "&8[&6Announcment&8]");
		}
		
		// Seconds between announcements, fixed for the life of the timer, e.g. 30 gives a period
		// of 600 ticks.
		delay=getConfig().getInt("Settings.Delay");
		
	
		getCommand("announcer").setExecutor(new Commands());
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN+"\n Announcer Plugin Enabled! \n");
				
				loadConfig();
				runnable();
}

@Override
public void onDisable()
{
	Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "\n Announcer Plugin Disabled! \n");
}

//loads config
public void loadConfig() 
{
	    getConfig().options().copyDefaults(true);
	    saveConfig();
}

//Random sayi aliyoruz mesaj degistike
public int getRandom(int lower, int upper) 
{
	Random random = new Random();
	// Both bounds are inclusive: lower 0, upper 2 gives nextInt(3) plus 0, so 0, 1 or 2.
	return random.nextInt((upper - lower) + 1) + lower; //random bir sayi donduruyor
}

//Timer
public void runnable()        
{
    // Runs on the main server thread, first at tick 0 and then every 20*delay ticks, since a
    // second is 20 ticks.
    new BukkitRunnable()
    {
		@Override
		public void run() //her Settings.Delay saniyede run yapar
		{         
				List<?> messages = getConfig().getList("Announcer.Messages");
				// An empty list would make getRandom call nextInt(0), so the run is skipped
				// instead.
				if(messages == null || messages.isEmpty())
				{
					return;
				}
				int lsay= messages.size();	//announcement sayisini aliyor		    	
				int no = getRandom(0, lsay-1);													 //no a o sayilardan random bir tanesini aliyor	
				String msg=messages.get(no).toString();      //config den o random gelen sayiya gore announcement aliyor			
				String prfx=getConfig().getString("Settings.Prefix");	
				// Prefix and message are translated separately, turning '&' codes into colour
				// codes, with one space between them.
				Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&',prfx+" ")+ChatColor.translateAlternateColorCodes('&',msg)); 
		}
    }.runTaskTimer(this,0,20*delay);   
}


}
