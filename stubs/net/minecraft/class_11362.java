// Stand-in for Minecraft's NbtWriteView: writes into a plain tag (a map of names to values).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_11362 implements class_11372 {
	private final Map<String, Object> tag = new LinkedHashMap<>();

	public static class_11362 method_71458(class_8942 reporter) {
		return new class_11362();
	}

	public static class_11362 method_71459(class_8942 reporter, Object registries) {
		return new class_11362();
	}

	@Override
	public void method_71472(String key, boolean value) {
		tag.put(key, value);
	}

	public Map<String, Object> method_71475() {
		return tag;
	}
}
