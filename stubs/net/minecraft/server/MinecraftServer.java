// Stand-in for Minecraft's server: two worlds and the player list, ticked by the console. It is its
// own player list (method_3760) and command runner (method_3734), which knows gamerule and locate.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class MinecraftServer {
	public final class_1928 gameRules = new class_1928();
	public final class_3218 world = new class_3218(this);
	public final class_3218 otherWorld = new class_3218(this);
	private final List<class_3222> players = new ArrayList<>();

	public void tick() {
		// Only END_SERVER_TICK fires. Minecraft's tick also fires START_SERVER_TICK and ticks its
		// worlds.
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}

	public MinecraftServer method_3760() {
		return this;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public class_3222 method_14602(UUID uuid) {
		return players.stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
	}

	public void method_43514(class_2561 message, boolean overlay) {
		players.forEach(player -> player.method_7353(message, overlay));
	}

	public MinecraftServer method_3734() {
		return this;
	}

	public void method_44252(class_2168 source, String command) {
		String[] words = command.split(" ");
		// Only boolean rules registered through GameRuleRegistry are known, and they are set by
		// true or false. Minecraft's gamerule command knows every rule.
		class_1928.class_4313<class_1928.class_4310> rule = words.length > 1 ? GameRuleRegistry.RULES.get(words[1]) : null;
		if (words[0].equals("gamerule") && rule != null && words.length == 2) {
			source.sendFeedback("Gamerule " + words[1] + " is currently set to: " + gameRules.method_8355(rule));
		} else if (words[0].equals("gamerule") && rule != null && words.length == 3 && words[2].matches("true|false")) {
			gameRules.set(rule, Boolean.parseBoolean(words[2]));
			source.sendFeedback("Gamerule " + words[1] + " is now set to: " + words[2]);
		} else if (words[0].equals("locate") && words.length == 3 && words[1].equals("structure")) {
			class_3218.Structure nearest = source.world.structures.stream().filter(structure -> structure.id().equals(words[2]))
					.min(Comparator.comparingDouble(structure -> structure.distanceTo(source.pos))).orElse(null);
			if (nearest == null)
				source.sendError("Could not find a structure of type " + words[2] + " nearby");
			else
				source.sendFeedback("The nearest " + words[2] + " is at [" + nearest.x() + ", ~, " + nearest.z() + "] (" + (int) nearest.distanceTo(source.pos) + " blocks away)");
		} else {
			source.sendError("Unknown or incomplete command: " + command);
		}
	}
}
