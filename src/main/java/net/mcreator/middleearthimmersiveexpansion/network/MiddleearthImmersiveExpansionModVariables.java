/*
 * Keeps two per-player boolean flags, bribecooldown and talkcooldown, in a persistent Fabric
 * attachment and copies them to the owning client. variablesLoad must run once at startup: it
 * registers the sync payload type and hooks the join, respawn, world-change and end-of-tick
 * events, and each hook sends a PlayerVariablesSyncMessage holding the server's copy. Server code
 * changes a flag and then calls markSyncDirty, after which the tick hook sends one message and
 * clears the mark. COPY_FROM carries both flags over to the new player object.
 */
package net.mcreator.middleearthimmersiveexpansion.network;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.middleearthimmersiveexpansion.event.PlayerEvents;
import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_8942;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class MiddleearthImmersiveExpansionModVariables {
	/**
	 * Saved through PlayerVariables.CODEC; a player with no attachment yet gets a new
	 * PlayerVariables whose flags both start as true.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentRegistry.create(class_2960.method_60655("middleearth_immersive_expansion", "player_variables"),
			builder -> builder.persistent(PlayerVariables.CODEC).initializer(PlayerVariables::new));

	public static void variablesLoad() {
		// The payload type has to be registered before any of the hooks below can send it.
		PayloadTypeRegistry.playS2C().register(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC);
		ServerPlayerEvents.JOIN.register(player -> {
			ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES)));
		});
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// Reads the attachment from oldPlayer, not from newPlayer.
			ServerPlayNetworking.send(newPlayer, new PlayerVariablesSyncMessage(oldPlayer.getAttachedOrCreate(PLAYER_VARIABLES)));
		});
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (!destination.method_8608()) {
				ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES)));
			}
		});
		PlayerEvents.END_PLAYER_TICK.register(entity -> {
			// Polled at the end of every player tick, so a player gets at most one dirty-driven
			// sync per tick, however many times markSyncDirty was called.
			if (entity instanceof class_3222 player && player.getAttachedOrCreate(PLAYER_VARIABLES)._syncDirty) {
				ServerPlayNetworking.send(player, new PlayerVariablesSyncMessage(player.getAttachedOrCreate(PLAYER_VARIABLES)));
				// Cleared only after the send; a change made later in the same tick sets it again
				// and goes out on the next tick.
				player.getAttachedOrCreate(PLAYER_VARIABLES)._syncDirty = false;
			}
		});
		// Only the two cooldown flags are carried over; _syncDirty on the clone starts as false.
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			PlayerVariables original = oldPlayer.getAttachedOrCreate(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.bribecooldown = original.bribecooldown;
			clone.talkcooldown = original.talkcooldown;
			newPlayer.setAttached(PLAYER_VARIABLES, clone);
		});
	}

	public static class PlayerVariables {
		/**
		 * A saved record that lacks a field loads it as false, whereas a fresh attachment starts
		 * at true.
		 */
		public static final Codec<PlayerVariables> CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.BOOL.fieldOf("bribecooldown").orElse(false).forGetter(v -> v.bribecooldown),
				Codec.BOOL.fieldOf("talkcooldown").orElse(false).forGetter(v -> v.talkcooldown)).apply(instance, PlayerVariables::new));
		/**
		 * true means the player may bribe; execute in MiddleEarthNpcRightClickedProcedure requires
		 * it before taking a coin.
		 */
		public boolean bribecooldown = true;
		public boolean talkcooldown = true;
		/**
		 * Not part of CODEC or serialize, so it is never saved or sent to the client.
		 */
		boolean _syncDirty = false;

		public PlayerVariables() {
		}

		public PlayerVariables(boolean bribecooldown, boolean talkcooldown) {
			this.bribecooldown = bribecooldown;
			this.talkcooldown = talkcooldown;
		}

		public void serialize(class_11372 output) {
			output.method_71472("bribecooldown", bribecooldown);
			output.method_71472("talkcooldown", talkcooldown);
		}

		public void deserialize(class_11368 input) {
			// Missing keys fall back to false, the same default the CODEC uses.
			bribecooldown = input.method_71433("bribecooldown", false);
			talkcooldown = input.method_71433("talkcooldown", false);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements class_8710 {
		public static final class_8710.class_9154<PlayerVariablesSyncMessage> TYPE = new class_8710.class_9154<>(
				class_2960.method_60655("middleearth_immersive_expansion", "player_variables_sync"));
		/**
		 * The encoder writes the flags through serialize into a value output and puts the result
		 * on the buffer; the decoder rebuilds them with deserialize into a fresh PlayerVariables.
		 */
		public static final class_9139<class_9129, PlayerVariablesSyncMessage> STREAM_CODEC = class_9139.method_56437((buffer, message) -> {
			class_11362 output = class_11362.method_71458(class_8942.field_60348);
			message.data.serialize(output);
			buffer.method_10794(output.method_71475());
		}, buffer -> {
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(class_11352.method_71417(class_8942.field_60348, buffer.method_56349(), buffer.method_10798()));
			return message;
		});

		@Override
		public class_8710.class_9154<PlayerVariablesSyncMessage> method_56479() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final ClientPlayNetworking.Context context) {
			// The client's existing attachment object is kept: the received flags are written out
			// and read back into it, which overwrites both fields in place.
			if (message.data != null)
				context.client().execute(() -> {
					class_11362 output = class_11362.method_71459(class_8942.field_60348, context.player().method_56673());
					message.data.serialize(output);
					context.player().getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES).deserialize(class_11352.method_71417(class_8942.field_60348,
							context.player().method_56673(), output.method_71475()));
				});
		}
	}
}
