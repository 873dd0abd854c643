// Stand-in for Minecraft's ServerWorld: a world of a server, with the structures placed in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1936 {
	public final List<Structure> structures = new ArrayList<>();
	private final MinecraftServer server;

	public class_3218(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_1928 method_64395() {
		return server.gameRules;
	}

	public record Structure(String id, int x, int z) {
		public double distanceTo(class_243 pos) {
			return Math.hypot(x - pos.x(), z - pos.z());
		}
	}
}
