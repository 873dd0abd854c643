/*
 * Plays an npc named Gondor Soldier being used with and without gold coins, and checks the coins
 * left in hand, the chat replies and the action-bar notices. A bribe spends one coin and starts a
 * 60-tick cooldown, talking without coins starts a 20-tick one, and an npc in a fight keeps
 * refusing coins until calm.
 */
package net.mcreator.middleearthimmersiveexpansion;

import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.play;
import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.starting;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class NpcInteractionTest {
	/**
	 * The console prints one of these after each use, as the stack left in the main hand.
	 */
	private static final String COINS_5 = "[hand] 5 middle-earth:gold_coin", COINS_4 = "[hand] 4 middle-earth:gold_coin", COINS_3 = "[hand] 3 middle-earth:gold_coin";

	@Test
	void bribeSpendsACoinForOneReplyThenKeepsCoinsForThreeSeconds() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "use", "tick 59", "use", "tick 1", "use");
		// 59 ticks after the first bribe the coin is still kept; one tick more and the third use
		// spends it.
		assertEquals(List.of(COINS_4, COINS_4, COINS_3), starting("[hand]", printed));
		assertEquals(2, starting("[chat] Gondor Soldier: ", printed).size());
		assertEquals(List.of("[actionbar] Bribery on cooldown (3 seconds)"), starting("[actionbar]", printed));
	}

	@Test
	void npcInCombatKeepsTheCoinUntilCalm() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "fight", "use", "calm", "use");
		assertEquals(List.of(COINS_5, COINS_4), starting("[hand]", printed));
		assertEquals(List.of("[actionbar] Npc must be out of combat to be bribed"), starting("[actionbar]", printed));
	}

	@Test
	void talkGivesOneLineForTheNamePerSecond() throws Exception {
		// 19 ticks after the first line is still inside the talk cooldown; the 20th tick ends it.
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "use", "tick 19", "use", "tick 1", "use");
		List<String> lines = starting("[chat]", printed);
		assertEquals(2, lines.size());
		assertTrue(lines.stream().allMatch(line -> line.startsWith("[chat] Gondor Soldier: ")), lines::toString);
	}

	@Test
	void noLineForANameWithoutKeywordAndNothingForAnotherEntityType() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Bob", "use", "spawn minecraft:villager Gondor Farmer", "tick 20", "use", "hold middle-earth:gold_coin 5", "use");
		assertEquals(List.of(), starting("[chat]", printed));
		// The third hand line follows the use with coins, which spent none of the five.
		assertEquals(COINS_5, starting("[hand]", printed).get(2));
	}
}
