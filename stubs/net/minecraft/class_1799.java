// Stand-in for Minecraft's ItemStack: an item and a count; a stack of none holds the empty item.
package net.minecraft;

public final class class_1799 {
	private static final class_7923.Entry AIR = class_7923.field_41178.method_63535(class_2960.method_60654("minecraft:air"));
	public static final class_1799 field_8037 = new class_1799(AIR, 0);
	private final class_7923.Entry item;
	private int count;

	public class_1799(class_7923.Entry item) {
		this(item, 1);
	}

	public class_1799(class_7923.Entry item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_7923.Entry method_7909() {
		return count > 0 ? item : AIR;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	/**
	 * Copying an empty stack gives a new stack here; Minecraft returns the shared empty stack.
	 */
	public class_1799 method_7972() {
		return new class_1799(item, count);
	}

	@Override
	public String toString() {
		return count + " " + class_7923.field_41178.method_10221(method_7909());
	}
}
