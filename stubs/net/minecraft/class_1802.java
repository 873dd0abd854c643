// Stand-in for Minecraft's Items: the two the mod names, under ids made up for the stand-in.
package net.minecraft;

public final class class_1802 {
	public static final class_7923.Entry field_8790 = class_7923.field_41178.register("minecraft:item_8790");
	public static final class_7923.Entry field_8894 = class_7923.field_41178.register("minecraft:item_8894");
}
