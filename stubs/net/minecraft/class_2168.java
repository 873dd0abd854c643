// Stand-in for Minecraft's ServerCommandSource: where a command runs and where its answers go.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public final class class_2168 {
	public final class_243 pos;
	public final class_3218 world;
	private final class_2165 output;

	/**
	 * Keeps only the output, position and world, where Minecraft's source keeps every argument.
	 */
	public class_2168(class_2165 output, class_243 pos, class_241 rotation, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server,
			class_1297 entity) {
		this.output = output;
		this.pos = pos;
		this.world = world;
	}

	public void sendFeedback(String text) {
		if (output.method_9200())
			output.method_43496(class_2561.method_43470(text));
	}

	public void sendError(String text) {
		if (output.method_9202())
			output.method_43496(class_2561.method_43470(text));
	}
}
