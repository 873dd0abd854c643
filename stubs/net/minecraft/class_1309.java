// Stand-in for Minecraft's LivingEntity: an entity with a main hand.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHand = class_1799.field_8037;

	public class_1309(class_7923.Entry type, String name, class_1936 world, class_243 pos) {
		super(type, name, world, pos);
	}

	public class_1799 method_6047() {
		return mainHand;
	}
}
