/*
 * Client entry point that registers a receiver for the player-variable sync payload, so the flags
 * the server sends are applied to the local player's attachment.
 */
package net.mcreator.middleearthimmersiveexpansion;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables;

@Environment(EnvType.CLIENT)
public class MiddleearthImmersiveExpansionModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// handleData itself schedules the update on the client thread, so this lambda only
		// forwards the payload and context.
		ClientPlayNetworking.registerGlobalReceiver(MiddleearthImmersiveExpansionModVariables.PlayerVariablesSyncMessage.TYPE,
				(payload, context) -> MiddleearthImmersiveExpansionModVariables.PlayerVariablesSyncMessage.handleData(payload, context));
	}
}
