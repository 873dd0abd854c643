/*
 * Checks the two per-player flags, which are true while bribing or talking is allowed and false
 * during its cooldown, both as the server holds them and as the console's client copy shows them.
 * A "[sync]" line is printed for each payload the client handles, and "vars" prints the server's
 * flags and then the client's.
 */
package net.mcreator.middleearthimmersiveexpansion;

import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.play;
import static net.mcreator.middleearthimmersiveexpansion.ConsolePlay.starting;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.Map;

import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;

class PlayerVariablesTest {
	private static final String BOTH = "bribecooldown=true talkcooldown=true", BRIBING = "bribecooldown=false talkcooldown=true",
			TALKING = "bribecooldown=true talkcooldown=false";

	@Test
	void flagsReachTheClientAtTheTickAfterTheyChange() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "tick 1", "use", "tick 1", "tick 59", "hold minecraft:air 0", "use",
				"tick 1", "vars");
		// The first two syncs both come before the bribe; after that a sync follows only a change,
		// so the 59 quiet ticks add just one, at the bribe cooldown's end.
		assertEquals(List.of("[sync] " + BOTH, "[sync] " + BOTH, "[sync] " + BRIBING, "[sync] " + BOTH, "[sync] " + TALKING), starting("[sync]", printed));
		assertEquals(List.of("[server] " + TALKING, "[client] " + TALKING), printed.subList(printed.size() - 2, printed.size()));
	}

	@Test
	void rejoinDuringACooldownLoadsTheSaveAndResetsBothFlags() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "tick 1", "use", "rejoin", "vars");
		// The bribe's change is never synced, since no tick passes before the rejoin, and the
		// rejoined player comes back with both flags true.
		assertEquals(List.of("[sync] " + BOTH, "[sync] " + BOTH, "[sync] " + BOTH), starting("[sync]", printed));
		assertEquals(List.of("[server] " + BOTH, "[client] " + BOTH), printed.subList(printed.size() - 2, printed.size()));
	}

	@Test
	void respawnCopiesTheFlagsToTheNewPlayerAndTheCooldownEndsOnIt() throws Exception {
		List<String> printed = play("spawn middle-earth:npc Gondor Soldier", "hold middle-earth:gold_coin 5", "tick 1", "use", "respawn", "vars", "tick 60", "vars");
		assertEquals("[sync] " + BRIBING, starting("[sync]", printed).get(2));
		assertEquals(List.of("[server] " + BRIBING, "[server] " + BOTH), starting("[server]", printed));
		assertEquals(List.of("[client] " + BRIBING, "[client] " + BOTH), starting("[client]", printed));
	}

	@Test
	void travelToAnotherWorldSyncs() throws Exception {
		assertEquals(3, starting("[sync]", play("tick 1", "travel")).size());
	}

	@Test
	void savedPlayerWithoutTheKeysLoadsWithBothFlagsFalse() {
		// A new player's flags start true, but a save that lacks both keys decodes to false.
		PlayerVariables loaded = PlayerVariables.CODEC.decode(Map.of());
		assertFalse(loaded.bribecooldown);
		assertFalse(loaded.talkcooldown);
	}
}
