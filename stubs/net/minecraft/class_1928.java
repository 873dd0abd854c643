// Stand-in for Minecraft's GameRules: one server's boolean rules; a rule never set has its default.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1928 {
	private final Map<class_4313<class_4310>, Boolean> values = new HashMap<>();

	public boolean method_8355(class_4313<class_4310> key) {
		return values.getOrDefault(key, key.defaultValue);
	}

	public void set(class_4313<class_4310> key, boolean value) {
		values.put(key, value);
	}

	/** A rule's key, with its default. */
	public static final class class_4313<T> {
		final boolean defaultValue;

		public class_4313(boolean defaultValue) {
			this.defaultValue = defaultValue;
		}
	}

	/** A boolean rule. */
	public static final class class_4310 {
	}

	/** A rule's category. */
	public enum class_5198 {
		field_24100
	}
}
