/*
 * Feeds a scripted run of quits and one death to the server's main, captures standard output, and
 * checks the printed lines against a pattern.
 */
package me.william.ragequit;

import java.io.*;

public class MainTest {
	public void testRageQuit() throws Exception {
		System.setIn(new ByteArrayInputStream("quit Alex death Steve quit Steve".getBytes()));
		var buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		org.bukkit.Bukkit.main(null);
		String out = buffer.toString();
		// Only Steve, who is dead when he quits, gets a broadcast; Alex quitting alive prints
		// nothing.
		assert out.matches("\\* lightning\n\\* explosion 0\\.0\n\u00a7c\\[RageQuit] \u00a7eSteve (rage quit|left angry)!\n") : out;
	}
}
