// Stand-in for Fabric API's GameRuleFactory: a boolean rule's type is its default here.
package net.fabricmc.fabric.api.gamerule.v1;

public final class GameRuleFactory {
	public static boolean createBooleanRule(boolean defaultValue) {
		return defaultValue;
	}
}
