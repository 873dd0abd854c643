/*
 * Drives a console-run server through typed lines and checks what the game rules and structure
 * rumours change. Each test reads only the printed lines with a given prefix, so other output in
 * between does not affect it.
 */
package net.mcreator.middleearthimmersiveexpansion;

import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.play;
import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.starting;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class GameCommandsTest {
	@Test
	void gameRulesSwitchedOffByCommandStopTheirBranchOnly() throws Exception {
		// With bribery off, the use with coins spends none; the "tick 20" before the last use lets
		// any talk cooldown end, so that use's silence comes from npcConversationsEnabled alone.
		List<String> printed = play("/gamerule briberyEnabled false", "spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "use", "hold minecraft:air 0", "use",
				"/gamerule npcConversationsEnabled false", "tick 20", "use", "/gamerule noSuchRule true");
		assertEquals("[hand] 5 middle-earth:gold_coin", starting("[hand]", printed).get(0));
		assertEquals(List.of(), starting("[actionbar]", printed));
		assertEquals(1, starting("[chat] Gondor Soldier: ", printed).size());
		// An unknown rule name is refused as an unknown command and sets nothing.
		assertEquals(List.of("[command] Gamerule briberyEnabled is now set to: false", "[command] Gamerule npcConversationsEnabled is now set to: false",
				"[command] Unknown or incomplete command: gamerule noSuchRule true"), starting("[command]", printed));
	}

	@Test
	void rumourReportsThePlacedStructureAndNoneOfAStructureNotPlaced() throws Exception {
		List<String> lines = new ArrayList<>(List.of("spawn middle-earth:npc Gondor Soldier", "structure middle-earth:mirkwood_spider_burrow 120 -40"));
		// Each round waits 60 ticks, the length of the bribe cooldown, so every coin use is a
		// bribe that spends a coin and gets a reply.
		for (int bribe = 0; bribe < 400; bribe++)
			lines.addAll(List.of("hold middle-earth:gold_coin 1", "use", "tick 60"));
		List<String> printed = play(lines.toArray(String[]::new));
		assertTrue(printed.contains("[chat] Loading..."));
		assertTrue(printed.contains("[chat] Gondor Soldier: There are rumors of a Mirkwood Spider Burrow at [120, ~, -40] (125 blocks away)"));
		assertTrue(printed.contains("[chat] Gondor Soldier: Our scouts reported there are no Brigand Dungeons nearby."));
	}
}
