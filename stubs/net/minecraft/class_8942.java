// Stand-in for Minecraft's ErrorReporter: the one that drops what it is told.
package net.minecraft;

public final class class_8942 {
	public static final class_8942 field_60348 = new class_8942();
}
