package net.mcreator.middleearthimmersiveexpansion;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.middleearthimmersiveexpansion.event.PlayerEvents;
import net.mcreator.middleearthimmersiveexpansion.init.MiddleearthImmersiveExpansionModGameRules;
import net.mcreator.middleearthimmersiveexpansion.init.MiddleearthImmersiveExpansionModProcedures;
import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables;

public class MiddleearthImmersiveExpansionMod implements ModInitializer {
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();

	@Override
	public void onInitialize() {
		MiddleearthImmersiveExpansionModGameRules.load();
		MiddleearthImmersiveExpansionModProcedures.load();
		MiddleearthImmersiveExpansionModVariables.variablesLoad();
		// Queued work runs first, so a flag that it resets is synced by the player tick of the
		// same server tick.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			List<Runnable> due = new ArrayList<>();
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				return work.getValue() <= 0 && due.add(work.getKey());
			});
			due.forEach(Runnable::run);
			server.method_3760().method_14571().forEach(PlayerEvents.END_PLAYER_TICK.invoker()::onEndTick);
		});
	}

	/**
	 * Runs action on the server thread after the given number of server ticks.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}
}
