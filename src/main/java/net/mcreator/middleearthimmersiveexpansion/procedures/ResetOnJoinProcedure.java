/*
 * Resets a joining player's two cooldown flags in the PLAYER_VARIABLES attachment to their ready
 * value. The constructor registers the join listener, which hands the connected player to execute.
 */
package net.mcreator.middleearthimmersiveexpansion.procedures;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables;
import net.minecraft.class_1297;

public class ResetOnJoinProcedure {
	public static boolean eventResult = true;
	public ResetOnJoinProcedure() {
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> execute(handler.method_32311()));
	}

	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		{
			MiddleearthImmersiveExpansionModVariables.PlayerVariables _vars = entity.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES);
			// True is the ready state, as ReturnInteractMessageProcedure shows for talkcooldown,
			// so a flag left false is cleared on join.
			_vars.bribecooldown = true;
			_vars.talkcooldown = true;
			_vars.markSyncDirty();
		}
	}
}
