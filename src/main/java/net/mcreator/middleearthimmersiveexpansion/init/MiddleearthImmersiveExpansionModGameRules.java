/*
 * Declares two boolean game rules, one for bribery and one for NPC conversations, both created
 * with a default of true; load must run before either static key is read, since both stay null
 * until then.
 */
package net.mcreator.middleearthimmersiveexpansion.init;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class MiddleearthImmersiveExpansionModGameRules {
	public static class_1928.class_4313<class_1928.class_4310> BRIBERY_ENABLED;
	public static class_1928.class_4313<class_1928.class_4310> NPC_CONVERSATIONS_ENABLED;

	public static void load() {
		BRIBERY_ENABLED = GameRuleRegistry.register("briberyEnabled", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(true));
		NPC_CONVERSATIONS_ENABLED = GameRuleRegistry.register("npcConversationsEnabled", class_1928.class_5198.field_24100, GameRuleFactory.createBooleanRule(true));
	}
}
