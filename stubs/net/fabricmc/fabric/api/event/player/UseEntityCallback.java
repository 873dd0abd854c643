// Stand-in for Fabric API's UseEntityCallback: a player right-clicks an entity with one hand; the
// first listener that does not answer class_1269.field_5811 decides.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.Hand;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1936;

public interface UseEntityCallback {
	Event<UseEntityCallback> EVENT = EventFactory.createArrayBacked(UseEntityCallback.class, callbacks -> (player, world, hand, entity, hitResult) -> {
		for (UseEntityCallback callback : callbacks) {
			class_1269 result = callback.interact(player, world, hand, entity, hitResult);
			if (result != class_1269.field_5811)
				return result;
		}
		return class_1269.field_5811;
	});

	class_1269 interact(class_1657 player, class_1936 world, Hand hand, class_1297 entity, Object hitResult);
}
