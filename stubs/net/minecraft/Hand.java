// Stand-in for Minecraft's hand: the one a player uses an entity with.
package net.minecraft;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
