/*
 * Runs the stub server with the plugin on a background thread, feeding console lines through a
 * pipe and collecting everything printed in a byte buffer. start must come before any write, since
 * it swaps System.in and System.out for the whole JVM. Each test writes commands, checks the
 * buffer with await, and closes the pipe to end the server.
 */
package me.qualalix.com;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.concurrent.*;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.junit.Test;

public class AnnouncerTest
{
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PipedOutputStream in = new PipedOutputStream();
	Path cfg = Paths.get("plugins/Announcer/config.yml");

	void start() throws Exception
	{
		// Set before the server thread starts, because the stub's Scanner wraps whatever System.in
		// is when main runs.
		System.setIn(new PipedInputStream(in));
		System.setOut(new PrintStream(out));
		// Only the name Steve is passed, so the stub makes Steve the only operator.
		Executors.newCachedThreadPool().submit(() -> { Bukkit.main(new String[] {"Steve"}); return null; });
	}

	void await(String... texts) throws Exception
	{
		for(String text : texts)
		{
			for(int i = 0; !out.toString().contains(text); i++)
			{
				// Fails after 50 polls of 100 ms, about five seconds per text, and names the text
				// that never appeared.
				assertTrue(text, i < 50);
				Thread.sleep(100);
			}
		}
	}

	@Test
	public void freshStart() throws Exception
	{
		Files.deleteIfExists(cfg);
		start();
		in.write("Steve announcer\nSteve announcer x\nAlex announcer\nconsole announcer\n".getBytes());
		// Closing the pipe ends the stub's input loop, which then disables the plugin.
		in.close();
		await("Enabled", ChatColor.GREEN + "/a", ChatColor.RED + "/a", "[Alex]", "Only players", "Disabled");
		// A player's line is printed as "[name] /label" only when onCommand returned false.
		assertFalse(out.toString().contains("] /"));
		assertEquals("Announcer:\n  Messages:\n  - '&aIt is first announcment'\n  - '&bIt is second announcment'\n  - '&eIt is third announcment'\nSettings:\n  Delay: 30\n  Prefix: '&8[&6Announcment&8]'\n", new String(Files.readAllBytes(cfg)));
	}

	@Test
	public void keptConfigReloads() throws Exception
	{
		String yaml = "{Announcer: {Messages: ['&9m']}, Settings: {Delay: 1, Prefix: '&6&cp'}}";
		Files.createDirectories(cfg.getParent());
		Files.write(cfg, yaml.getBytes());
		start();
		await(ChatColor.RED + "p " + ChatColor.BLUE + "m");
		for(String edit : new String[] {"'&9m'", "&c"})
		{
			// The first pass removes the message, and the second removes &c, which leaves the
			// prefix '&6p'.
			Files.write(cfg, yaml.replace(edit, "").getBytes());
			in.write("Steve announcer reload\n".getBytes());
			// Gives the server thread time to handle the reload before the file is edited again.
			Thread.sleep(2000);
		}
		await(ChatColor.GOLD + "p");
		in.close();
	}
}
