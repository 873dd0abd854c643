// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with the entity that
// stands for the same player on its client.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
	public final class_1657 client;

	public class_3222(class_3218 world, class_1657 client) {
		super(world);
		this.client = client;
	}

	/** The player keeps its client's UUID on the server, after each respawn and rejoin too. */
	@Override
	public UUID method_5667() {
		return client.method_5667();
	}
}
