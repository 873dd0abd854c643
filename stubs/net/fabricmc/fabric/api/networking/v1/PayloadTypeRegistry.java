// Stand-in for Fabric API's PayloadTypeRegistry: the stream codec of each server-to-client payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
	private final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playS2C() {
		return PLAY_S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<class_9129, T> codec) {
		codecs.put(type, codec);
	}

	/** Writes the payload into a buffer with its type's codec and reads it back, as the wire does. */
	@SuppressWarnings("unchecked")
	<T extends class_8710> T transfer(T payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479());
		if (codec == null)
			throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered");
		class_9129 buffer = new class_9129();
		codec.encode(buffer, payload);
		return codec.decode(buffer);
	}
}
