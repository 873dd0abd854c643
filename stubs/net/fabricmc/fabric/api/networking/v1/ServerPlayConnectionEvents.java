// Stand-in for Fabric API's ServerPlayConnectionEvents: a player's connection is ready to play.
// The stand-in has no packet sender, so the sender passed is null.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class, callbacks -> (handler, sender, server) -> {
		for (Join callback : callbacks)
			callback.onPlayReady(handler, sender, server);
	});

	public interface Join {
		void onPlayReady(Handler handler, Object sender, MinecraftServer server);
	}

	/** The player's network handler. */
	public record Handler(class_3222 player) {
		public class_3222 method_32311() {
			return player;
		}
	}
}
