// Stand-in for Minecraft's MobEntity: a living entity that may have an attack target.
package net.minecraft;

public class class_1308 extends class_1309 {
	public class_1309 target;

	public class_1308(class_7923.Entry type, String name, class_1936 world, class_243 pos) {
		super(type, name, world, pos);
	}

	public class_1309 method_5968() {
		return target;
	}
}
