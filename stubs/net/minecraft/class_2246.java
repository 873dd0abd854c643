// Stand-in for Minecraft's Blocks: the two the mod names, as their items, under ids made up for
// the stand-in.
package net.minecraft;

public final class class_2246 {
	public static final class_7923.Entry field_10114 = class_7923.field_41178.register("minecraft:block_10114");
	public static final class_7923.Entry field_10234 = class_7923.field_41178.register("minecraft:block_10234");
}
