// Stand-in for Fabric API's GameRuleRegistry: the registered rules by name.
package net.fabricmc.fabric.api.gamerule.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1928;

public final class GameRuleRegistry {
	public static final Map<String, class_1928.class_4313<class_1928.class_4310>> RULES = new HashMap<>();

	public static class_1928.class_4313<class_1928.class_4310> register(String name, class_1928.class_5198 category, boolean defaultValue) {
		// The category is ignored here; Minecraft keeps it with the rule's key.
		class_1928.class_4313<class_1928.class_4310> key = new class_1928.class_4313<>(defaultValue);
		RULES.put(name, key);
		return key;
	}
}
