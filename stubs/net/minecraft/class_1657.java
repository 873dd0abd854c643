// Stand-in for Minecraft's PlayerEntity: the lines and stacks it gets are printed by the console.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.Console;

public class class_1657 extends class_1309 {
	public final List<class_1799> inventory = new ArrayList<>();

	public class_1657(class_1936 world) {
		super(class_7923.field_41177.method_63535(class_2960.method_60654("minecraft:player")), "Player", world, new class_243(0, 64, 0));
	}

	public Hand method_6058() {
		return Hand.MAIN_HAND;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		Console.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}

	/**
	 * Always returns true here; Minecraft's returns false when the stack does not fit.
	 */
	public boolean method_7270(class_1799 stack) {
		inventory.add(stack);
		Console.out.println("[given] " + stack);
		return true;
	}
}
