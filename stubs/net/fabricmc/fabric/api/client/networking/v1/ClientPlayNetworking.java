// Stand-in for Fabric API's ClientPlayNetworking: the client's receiver of each payload type.
// The console prints what the client holds after each payload it handles.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import net.minecraft.class_1657;
import net.minecraft.class_8710;
import net.minecraft.server.Console;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> receivers = new HashMap<>();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		receivers.put(type, handler);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload, class_1657 player) {
		((PlayPayloadHandler<T>) receivers.get(payload.method_56479())).receive(payload, new Context(Runnable::run, player));
		Console.out.println("[sync] " + Console.attachments(player));
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/** client() runs the client's tasks; player() is the client's own player entity. */
	public record Context(Executor client, class_1657 player) {
	}
}
