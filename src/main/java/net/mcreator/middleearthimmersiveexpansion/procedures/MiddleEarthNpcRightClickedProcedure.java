/*
 * Reacts to players right-clicking entities of type middle-earth:npc. Holding a gold coin while
 * the bribery rule is on tries a bribe; holding anything else hands the click to
 * ReturnInteractMessageProcedure when the conversations rule is on. A successful bribe takes one
 * coin, clears the player's bribecooldown flag, and rolls two random numbers that pick the NPC's
 * reply and any gifted items or structure location. It then queues a task that sets the flag back.
 * The constructor registers the listener, so one instance is enough; the static methods share only
 * eventResult and the player attachment.
 */
package net.mcreator.middleearthimmersiveexpansion.procedures;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.mcreator.middleearthimmersiveexpansion.MiddleearthImmersiveExpansionMod;
import net.mcreator.middleearthimmersiveexpansion.init.MiddleearthImmersiveExpansionModGameRules;
import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class MiddleEarthNpcRightClickedProcedure {
	/**
	 * Read and then reset to true after every callback, so a false value affects a single
	 * interaction only.
	 */
	public static boolean eventResult = true;

	public MiddleEarthNpcRightClickedProcedure() {
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// When the world reports method_8608 as true, the listener returns before execute runs
			// or eventResult is touched.
			if (world.method_8608())
				return class_1269.field_5811;
			// execute runs only when the interacting hand equals player.method_6058(); clicks with
			// other hands skip it but still return a result.
			if (hand == player.method_6058())
				execute(world, entity.method_23317(), entity.method_23318(), entity.method_23321(), entity, player);
			// eventResult true maps to field_5811, false to field_5814.
			boolean result = eventResult;
			eventResult = true;
			return result ? class_1269.field_5811 : class_1269.field_5814;
		});
	}

	/**
	 * Returns at once if either entity is null; x, y and z only serve as the origin for the locate
	 * commands.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity, class_1297 sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String location = "";
		double rng = 0;
		double rng2 = 0;
		// The entity type's registry id is compared as a string, so entities of every other type
		// are ignored entirely.
		if (class_7923.field_41177.method_10221(entity.method_5864()).toString().equals("middle-earth:npc")) {
			// A source that is not a class_1309 is checked against field_8037 instead, so it never
			// counts as holding the coin.
			if ((sourceentity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == (class_7923.field_41178.method_63535(class_2960.method_60654("middle-earth:gold_coin")))) {
				// The rule can only be read from a class_3218 world; in any other world the coin
				// click does nothing.
				if (world instanceof class_3218 _serverLevel && _serverLevel.method_64395().method_8355(MiddleearthImmersiveExpansionModGameRules.BRIBERY_ENABLED)) {
					if (sourceentity.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES).bribecooldown) {
						// Entities that are not class_1308 count as having no target and always
						// pass this check.
						if (((entity instanceof class_1308 _mobEnt ? _mobEnt.method_5968() : null) == null)) {
							(sourceentity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7934(1);
							{
								// Clearing the flag and marking it dirty makes the tick hook in
								// MiddleearthImmersiveExpansionModVariables push the new value to
								// the client.
								MiddleearthImmersiveExpansionModVariables.PlayerVariables _vars = sourceentity.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES);
								_vars.bribecooldown = false;
								_vars.markSyncDirty();
							}
							// rng chooses the outcome branch and rng2 the variant inside it;
							// outcomes 1, 2, 3 and 7 can give items or a location, while 4, 5, 6
							// and any other value only reply.
							rng = class_3532.method_15395(class_5819.method_43047(), 1, 8);
							rng2 = class_3532.method_15395(class_5819.method_43047(), 1, 4);
							if (1 == rng) {
								if (rng2 < 3) {
									// Only the chat line is guarded by the world check; the item
									// grant below depends solely on the source being a class_1657.
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Here, have this.")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										// With rng 1, an rng2 below 3 gives 4 compost; any higher
										// rng2 gives 2 rice bales.
										class_1799 _setstack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("farmersdelight:organic_compost"))).method_7972();
										_setstack.method_7939(4);
										_player.method_7270(_setstack);
									}
								} else {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Here, take this.")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("farmersdelight:rice_bale"))).method_7972();
										_setstack.method_7939(2);
										_player.method_7270(_setstack);
									}
								}
							} else if (2 == rng) {
								// With rng 2, rng2 of 1 gives three stacks at once, 2 or 3 gives
								// one warp scroll, and any higher value gives one block.
								if (rng2 < 2) {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Don't ask where I got these...")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_1802.field_8790).method_7972();
										_setstack.method_7939(2);
										_player.method_7270(_setstack);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_1802.field_8894).method_7972();
										_setstack.method_7939(3);
										_player.method_7270(_setstack);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_2246.field_10114).method_7972();
										_setstack.method_7939(2);
										_player.method_7270(_setstack);
									}
								} else if (rng2 < 4) {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "This stays between us, have this.")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("waystones:warp_scroll"))).method_7972();
										_setstack.method_7939(1);
										_player.method_7270(_setstack);
									}
								} else {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Alright, have this.")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_2246.field_10234).method_7972();
										_setstack.method_7939(1);
										_player.method_7270(_setstack);
									}
								}
							} else if (3 == rng) {
								// With rng 3, an rng2 below 3 gives only the refusal line, with no
								// item.
								if (rng2 < 3) {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Get out of here!")), false);
									}
								} else {
									if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
										_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "Here, you may find this useful.")), false);
									}
									if (sourceentity instanceof class_1657 _player) {
										class_1799 _setstack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654("waystones:white_portstone"))).method_7972();
										_setstack.method_7939(1);
										_player.method_7270(_setstack);
									}
								}
							} else if (4 == rng) {
								if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
									_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "This isn't enough.")), false);
								}
							} else if (5 == rng) {
								if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
									_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "You think that's enough to bribe me?")), false);
								}
							} else if (6 == rng) {
								if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
									_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "You get nothing from me.")), false);
								}
							} else if (7 == rng) {
								// With rng 7, an rng2 below 3 locates a spider burrow; otherwise a
								// brigand dungeon is located.
								if (rng2 < 3) {
									// Sent through the server-wide method_3760().method_43514
									// call, not the per-player method_7353 that every other line
									// here uses.
									if (world instanceof class_3218 _level)
										_level.method_8503().method_3760().method_43514(class_2561.method_43470("Loading...").method_54663(16724787).method_27692(class_124.field_1067), false);
									location = executeCommandGetResult(world, new class_243(x, y, z), "locate structure middle-earth:mirkwood_spider_burrow");
									// The command's text output counts as a hit when it contains
									// "[", and everything from the first "[" onward is quoted; an
									// output of "abc [1, 2] xyz" yields "[1, 2] xyz".
									if (location.contains("[")) {
										if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
											_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "There are rumors of a Mirkwood Spider Burrow at "
													+ location.substring(location.indexOf("[", 0)))), false);
										}
									} else {
										if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
											_player.method_7353(class_2561
													.method_43470((entity.method_5476().getString() + ": " + "Our scouts reported there are no Mirkwood Spider Burrows nearby.")), false);
										}
									}
								} else {
									if (world instanceof class_3218 _level)
										_level.method_8503().method_3760().method_43514(class_2561.method_43470("Loading...").method_54663(16724787).method_27692(class_124.field_1067), false);
									location = executeCommandGetResult(world, new class_243(x, y, z), "locate structure middle-earth:brigand_dungeon");
									if (location.contains("[")) {
										if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
											_player.method_7353(class_2561
													.method_43470((entity.method_5476().getString() + ": " + "There are rumors of a Brigand Dungeon at " + location.substring(location.indexOf("[", 0)))),
													false);
										}
									} else {
										if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
											_player.method_7353(class_2561
													.method_43470((entity.method_5476().getString() + ": " + "Our scouts reported there are no Brigand Dungeons nearby.")), false);
										}
									}
								}
							} else {
								// Catches rng 8 and any value not matched above.
								if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
									_player.method_7353(class_2561.method_43470((entity.method_5476().getString() + ": " + "It's gonna take more than that to bribe me.")), false);
								}
							}
							// Runs after every bribe outcome, refusals included, because it
							// follows the whole rng chain; the reset is queued with a delay of 60.
							MiddleearthImmersiveExpansionMod.queueServerWork(60, () -> {
								{
									// The player is looked up by UUID when the task runs, so one that respawned in between gets the reset.
									class_1297 _target = sourceentity.method_37908() instanceof class_3218 _lvl ? _lvl.method_8503().method_3760().method_14602(sourceentity.method_5667()) : null;
									// If the lookup finds no player, or the world is not a
									// class_3218, the reset falls back to the entity captured when
									// the bribe happened.
									if (_target == null)
										_target = sourceentity;
									MiddleearthImmersiveExpansionModVariables.PlayerVariables _vars = _target.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES);
									_vars.bribecooldown = true;
									_vars.markSyncDirty();
								}
							});
						} else {
							if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
								// The coin and the cooldown are left untouched when the NPC has a
								// target; this notice passes true as its second argument, unlike
								// the NPC replies.
								_player.method_7353(class_2561.method_43470("Npc must be out of combat to be bribed"), (true));
							}
						}
					} else {
						if (sourceentity instanceof class_1657 _player && !_player.method_37908().method_8608()) {
							_player.method_7353(class_2561.method_43470("Bribery on cooldown (3 seconds)"), (true));
						}
					}
				}
			} else {
				// Reached for an NPC clicked with any item other than the gold coin.
				if (world instanceof class_3218 _level && _level.method_64395().method_8355(MiddleearthImmersiveExpansionModGameRules.NPC_CONVERSATIONS_ENABLED)) {
					ReturnInteractMessageProcedure.execute(sourceentity, entity);
				}
			}
		}
	}

	/**
	 * Returns an empty string for a world that is not a class_3218; callers then take the "none
	 * nearby" branch, since that text has no "[".
	 */
	private static String executeCommandGetResult(class_1936 world, class_243 pos, String command) {
		StringBuilder result = new StringBuilder();
		if (world instanceof class_3218 level) {
			// Collects the text output of the command
			class_2165 dataConsumer = new class_2165() {
				@Override
				public void method_43496(class_2561 message) {
					// Messages are appended with no separator, so output spread over several
					// messages ends up as one string.
					result.append(message.getString());
				}

				@Override
				public boolean method_9200() {
					return true;
				}

				@Override
				public boolean method_9202() {
					return true;
				}

				@Override
				public boolean method_9201() {
					return false;
				}
			};
			// The builder is read as soon as this call returns, so only output produced during the
			// call itself is captured.
			level.method_8503().method_3734()
					.method_44252(new class_2168(dataConsumer, pos, class_241.field_1340, level, 4, "", class_2561.method_43470(""), level.method_8503(), null), command);
		}
		return result.toString();
	}
}
