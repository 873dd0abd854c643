// Stand-in for Minecraft's RegistryByteBuf: the tags written to it, read back in order.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9129 {
	private final Deque<Map<String, Object>> tags = new ArrayDeque<>();

	public void method_10794(Map<String, Object> tag) {
		tags.add(new LinkedHashMap<>(tag));
	}

	public Map<String, Object> method_10798() {
		return tags.remove();
	}

	/** The registries are global in the stand-in, so there is no lookup to hand on. */
	public Object method_56349() {
		return null;
	}
}
