// Stand-in for the game and its loader: loads the mod's entrypoints from fabric.mod.json, starts a
// server with a joined player and plays that player against entities from typed lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.StringJoiner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.Hand;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2168;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public final class Console {
	public static PrintStream out = System.out;
	private static boolean loaded;

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}

	/** Loads the mod on the first call only, as the loader does once, then plays a new server. */
	public static void run(BufferedReader in) throws Exception {
		if (!loaded) {
			loaded = true;
			load();
		}
		MinecraftServer server = new MinecraftServer();
		class_3222 player = join(server, new class_3222(server.world, new class_1657(new class_1936(true))));
		class_1308 entity = null;
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" ", 3);
			switch (words[0]) {
				case "spawn" -> entity = new class_1308(class_7923.field_41177.method_63535(class_2960.method_60654(words[1])), words[2], player.world, new class_243(1, 64, 0));
				case "hold" -> player.mainHand = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(words[1])), Integer.parseInt(words[2]));
				case "fight" -> entity.target = player;
				case "calm" -> entity.target = null;
				case "use" -> {
					// Only the callback runs. When both hands pass, nothing else happens, where
					// Minecraft would go on to the entity's own interaction, such as a villager's
					// trade.
					for (Hand hand : Hand.values())
						if (UseEntityCallback.EVENT.invoker().interact(player, player.world, hand, entity, null) != class_1269.field_5811)
							break;
					out.println("[hand] " + player.method_6047());
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--)
						server.tick();
				}
				case "structure" -> {
					String[] at = words[2].split(" ");
					((class_3218) player.world).structures.add(new class_3218.Structure(words[1], Integer.parseInt(at[0]), Integer.parseInt(at[1])));
				}
				case "rejoin" -> {
					server.method_14571().remove(player);
					Map<class_2960, Object> saved = player.save();
					player = new class_3222((class_3218) player.world, player.client);
					player.load(saved);
					join(server, player);
				}
				case "respawn" -> {
					class_3222 old = player;
					player = new class_3222((class_3218) old.world, old.client);
					ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
					server.method_14571().set(server.method_14571().indexOf(old), player);
					ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, player, false);
				}
				case "travel" -> {
					class_3218 origin = (class_3218) player.world;
					player.world = origin == server.world ? server.otherWorld : server.world;
					ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, origin, (class_3218) player.world);
				}
				case "vars" -> {
					out.println("[server] " + attachments(player));
					out.println("[client] " + attachments(player.client));
				}
				default -> {
					if (line.startsWith("/"))
						server.method_3734().method_44252(new class_2168(message -> out.println("[command] " + message.getString()),
								new class_243(player.method_23317(), player.method_23318(), player.method_23321()), class_241.field_1340, (class_3218) player.world, 4, "Player",
								class_2561.method_43470("Player"), server, player), line.substring(1));
					else if (!line.isBlank())
						out.println("[error] unknown command: " + line);
				}
			}
		}
	}

	/** The entity's saved attachments as name=value pairs. */
	public static String attachments(class_1297 entity) {
		StringJoiner text = new StringJoiner(" ");
		entity.save().values().forEach(data -> ((Map<?, ?>) data).forEach((name, value) -> text.add(name + "=" + value)));
		return text.toString();
	}

	private static void load() throws Exception {
		// What the mods this one needs would register.
		for (String id : new String[]{"middle-earth:gold_coin", "farmersdelight:organic_compost", "farmersdelight:rice_bale", "waystones:warp_scroll", "waystones:white_portstone"})
			class_7923.field_41178.register(id);
		class_7923.field_41177.register("middle-earth:npc");
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Console.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject()
				.getAsJsonObject("entrypoints");
		// Each entry must name a class with a public no-argument constructor. Fabric's default
		// adapter also accepts a field or method after ::, which this does not.
		for (JsonElement main : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
	}

	private static class_3222 join(MinecraftServer server, class_3222 player) {
		server.method_14571().add(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerPlayConnectionEvents.Handler(player), null, server);
		ServerPlayerEvents.JOIN.invoker().onJoin(player);
		return player;
	}
}
