// Stand-in for Minecraft's NbtReadView: reads from a plain tag that class_11362 wrote.
package net.minecraft;

import java.util.Map;

public final class class_11352 {
	public static class_11368 method_71417(class_8942 reporter, Object registries, Map<String, Object> tag) {
		return (key, fallback) -> tag.get(key) instanceof Boolean value ? value : fallback;
	}
}
