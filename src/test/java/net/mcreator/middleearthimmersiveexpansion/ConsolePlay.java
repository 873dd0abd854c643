package net.mcreator.middleearthimmersiveexpansion;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.server.Console;

/**
 * Plays typed lines through the console, which loads the mod from fabric.mod.json once per test
 * run, and returns what it printed.
 */
final class ConsolePlay {
	static List<String> play(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Console.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
		Console.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	static List<String> starting(String prefix, List<String> printed) {
		return printed.stream().filter(line -> line.startsWith(prefix)).toList();
	}
}
