/*
 * Runs a talk interaction between two entities, gated by the source's talkcooldown flag in its
 * PLAYER_VARIABLES attachment. When the flag is true, it is cleared at once. If the source is a
 * player and the level check passes, a line is picked from a fixed list chosen by the target's
 * display name and sent to that player. A task is then queued that sets the flag true again.
 * ResetOnJoinProcedure writes the same flag to true on join, so a joining player starts able to
 * talk. A name that matches no list sends nothing, but the cooldown is still cleared and queued
 * for reset.
 */
package net.mcreator.middleearthimmersiveexpansion.procedures;

import net.mcreator.middleearthimmersiveexpansion.MiddleearthImmersiveExpansionMod;
import net.mcreator.middleearthimmersiveexpansion.network.MiddleearthImmersiveExpansionModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5819;

public class ReturnInteractMessageProcedure {
	public static boolean eventResult = true;
	/**
	 * The source is the entity doing the interacting and owns the cooldown flag. The target only
	 * supplies the name that picks the list and prefixes the line.
	 */
	public static void execute(class_1297 sourceentity, class_1297 targetentity) {
		if (sourceentity == null || targetentity == null)
			return;
		// A true talkcooldown means the source may talk. While it is false, an earlier call is
		// still waiting for its delayed reset, so this call does nothing, and repeated
		// interactions within the delay send no extra lines.
		if (!(sourceentity.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES).talkcooldown)) {
			return;
		}
		{
			MiddleearthImmersiveExpansionModVariables.PlayerVariables _vars = sourceentity.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES);
			// The flag is cleared before any list is chosen or any work is queued. A second call
			// arriving before the reset therefore stops at the early return above instead of
			// sending a second line.
			_vars.talkcooldown = false;
			_vars.markSyncDirty();
		}
		if (sourceentity instanceof class_1657 _player) {
			// The name lookup, the message and the queued reset all sit inside this check and the
			// player check above it.
			if (!_player.method_37908().method_8608()) {
				// The display name's string serves twice: contains tests against it choose the
				// list, and it becomes the speaker prefix. For example, a target shown as "Gondor
				// Soldier" yields "Gondor Soldier: " followed by the chosen line.
				String name = (targetentity.method_5476().getString());
				String[] messages = null;
								
				// The tests run in this order and the first match wins, so a name holding two
				// keys, such as "Rohan Dwarf", gets the Rohan list because that test comes
				// earlier. String.contains is case-sensitive, so "mordor" in lower case matches
				// nothing here.
				if (name.contains("Mordor")) {
					messages = new String[]{
						"Keep moving. The Eye misses little.",
						"Orders come from Barad-dûr, not from you.",
						"The Dark Lord's will reaches every corner of the land.",
						"If you've business, speak it quickly.",
						"The forges burn day and night.",
						"Too quiet... I don't trust it.",
						"Another day, another march.",
						"Stay out of trouble, and I'll do the same.",
						"The captains are always demanding something.",
						"Strength is all that matters in Mordor.",
						"The fires of Mordor never sleep.",
						"The weak are crushed beneath the march of armies.",
						"The Dark Lord rewards those who serve.",
						"The ash storms have covered the land again.",
						"The Black Gate watches all who approach.",
						"Another prisoner arrived this morning.",
						"The drums of war grow louder.",
						"Fear keeps many in line.",
						"The Nazgûl bring word from above.",
						"Nothing grows here except power."
					};
				} else if (name.contains("Hobgoblin")) {
					// This test comes before the "Goblin Town" one, so a name containing both
					// "Hobgoblin" and "Goblin Town" gets these lines.
					messages = new String[]{
						"The strong take what they need. The weak lose it.",
						"Got anything shiny? No? Then why are you here?",
						"The tribe grows larger every season.",
						"Don't mistake quiet for weakness.",
						"The caves belong to those who can defend them.",
						"A good raid fills the belly and the pockets.",
						"The chieftain has plans. Big plans.",
						"Strangers bring trouble... or treasure.",
						"Keep your blade sharp and your eyes sharper.",
						"We've broken better warriors than you.",
						"The old caves hide many treasures.",
						"A warrior with scars has many stories.",
						"The tribe remembers every insult.",
						"Meat, gold, and glory. That is enough.",
						"The young ones are eager for battle.",
						"Winter tests even the strongest clans.",
						"Never turn your back in our caves.",
						"The elders know the ways of survival.",
						"Every tribe needs a strong leader.",
						"Tonight we feast. Tomorrow we raid."
					};
				} else if (name.contains("Goblin Town")) {
					// Only the exact phrase "Goblin Town", with that capitalisation, matches. A
					// name that contains just "Goblin" fails this test, and it also fails the
					// Hobgoblin test because that needs the full word with a capital H, so it gets
					// no list.
					messages = new String[]{
						"Mind your step. Some holes don't have bottoms.",
						"The tunnels twist, but we know them all.",
						"A clever goblin always has a way out.",
						"Don't stare too long. Someone might notice.",
						"The dark keeps many secrets.",
						"There's always room for another deal.",
						"The big folk never understand the caves.",
						"Keep your valuables close... very close.",
						"The tunnels have been here longer than you.",
						"If you hear scratching, don't ask what made it.",
						"The deeper tunnels are not for visitors.",
						"Lost travelers often find their way here.",
						"Sharp blades make good friends.",
						"Nobody steals from goblins and walks away.",
						"The caves are full of forgotten things.",
						"We hear everything beneath the mountain.",
						"Some tunnels were made before our time.",
						"A quiet goblin is usually planning something.",
						"The best treasures are the ones forgotten.",
						"Careful where you step. The floors move."
					};
				} else if (name.contains("Moria")) {
					// Any name containing "Moria" lands here unless an earlier test, such as
					// Mordor or Hobgoblin, already matched.
					messages = new String[]{
						"These halls once belonged to kings.",
						"The mountain does not forget.",
						"Something watches from the darkness.",
						"The deep places are not empty.",
						"The old roads are dangerous now.",
						"The drums... sometimes they return.",
						"Few know what sleeps beneath these stones.",
						"The mines were louder in better days.",
						"Even stone can feel fear.",
						"Leave the darkness undisturbed.",
						"The halls whisper of what was lost.",
						"Durin's halls were once magnificent.",
						"The darkness has claimed too much.",
						"Many doors beneath these mountains remain sealed.",
						"The stones remember every footstep.",
						"Gold was found here once. Now only shadows remain.",
						"The lower depths are not meant for wandering.",
						"Even the bravest avoid certain tunnels.",
						"The old kingdom fell, but its halls remain.",
						"Something ancient sleeps beneath the mountain."
					};
				} else if (name.contains("Isengard")) {
					messages = new String[]{
						"The White Hand rises.",
						"Saruman's vision will reshape the world.",
						"The furnaces never stop burning.",
						"Weakness has no place here.",
						"The armies grow stronger every day.",
						"Discipline separates us from animals.",
						"The tower sees everything.",
						"The old ways are being replaced.",
						"Steel, strength, and order.",
						"Soon all will know the power of Isengard.",
						"The White Hand brings a new age.",
						"The old kingdoms will fall before us.",
						"More soldiers arrive every day.",
						"The Uruk-hai are bred for victory.",
						"The tower's fires burn brighter than ever.",
						"Orders from Saruman are absolute.",
						"Progress requires sacrifice.",
						"The weak cling to the past.",
						"The forges create weapons without end.",
						"Isengard will not be forgotten."
					};
				} else if (name.contains("Gondor")) {
					messages = new String[]{
						"The walls of Gondor still stand.",
						"We have endured worse than this.",
						"The enemy gathers, but so do we.",
						"May the White Tree bloom again.",
						"Every man has a duty to protect his home.",
						"The shadow grows, but hope remains.",
						"The Rangers keep watch beyond our borders.",
						"Honor is worth defending.",
						"The realm survives because its people endure.",
						"Dark times reveal true courage.",
						"The beacons stand ready should the call come.",
						"The old borders are watched carefully.",
						"Many have fallen defending these lands.",
						"The White City remains a symbol of hope.",
						"The soldiers train from sunrise to sunset.",
						"The enemy never rests, neither do we.",
						"The old tales remind us what we fight for.",
						"Every stone of Gondor has a story.",
						"The Rangers protect those who cannot fight.",
						"Peace feels distant these days."
					};
				} else if (name.contains("Rohan")) {
					messages = new String[]{
						"The plains stretch farther than the eye can see.",
						"A good horse is worth more than gold.",
						"The wind carries news across the Mark.",
						"Ride swift and ride true.",
						"The stables are never quiet.",
						"Nothing clears the mind like a long ride.",
						"The Riddermark endures.",
						"Storms roll in quickly out here.",
						"Mind your footing around the horses.",
						"The open grasslands feel like freedom.",
						"The horses know these lands better than we do.",
						"The Rohirrim ride wherever duty calls.",
						"A warrior's courage is tested in battle.",
						"The meadows are quiet before the storm.",
						"The ancestors watch over the Mark.",
						"The herds grow strong this year.",
						"The sound of hooves brings comfort.",
						"The king's hall welcomes loyal riders.",
						"The plains carry voices for miles.",
						"Never underestimate a rider of Rohan."
					};
				} else if (name.contains("Dale")) {
					messages = new String[]{
						"Merchants from every land pass through here.",
						"Trade keeps the city alive.",
						"The mountain brings both fortune and trouble.",
						"Travelers always have stories.",
						"Business has been good lately.",
						"The markets are busiest at dawn.",
						"A fair deal benefits everyone.",
						"Many roads lead to Dale.",
						"Prosperity is hard won.",
						"Welcome, so long as you come in peace.",
						"The market has travelers from every corner.",
						"The mountain's shadow reaches far.",
						"The people of Dale rebuild what was lost.",
						"A merchant's greatest tool is trust.",
						"The roads have become safer lately.",
						"The songs of old are returning.",
						"Trade brings people together.",
						"The lake provides for many families.",
						"Every traveler has a story worth hearing.",
						"Dale will rise greater than before."
					};
				} else if (name.contains("Longbeard") || name.contains("Dwarf")) {
					// Either word selects this list, so "Longbeard Miner" and "Iron Dwarf" both
					// draw from these lines.
					messages = new String[]{
						"Stone endures when all else fails.",
						"A dwarf's word is worth keeping.",
						"These halls were carved by master craftsmen.",
						"The mountain provides.",
						"Mind the forge.",
						"Good steel speaks for itself.",
						"The old songs are not forgotten.",
						"Every stone has a story.",
						"You'll find no finer work anywhere.",
						"A strong beard is a sign of character.",
						"A well-made blade lasts generations.",
						"Our ancestors carved these halls with pride.",
						"Patience creates the finest work.",
						"A true craftsman respects the stone.",
						"The forge teaches lessons that words cannot.",
						"Our halls have survived many ages.",
						"Gold is valuable, but skill is priceless.",
						"A dwarf remembers every promise.",
						"The mountains are our oldest friends.",
						"Few understand the art of true craftsmanship."
					};
				} else if (name.contains("Lothlorien") || name.contains("Lothlórien")) {
					// Both spellings are tested because contains compares characters exactly, and
					// a plain "o" does not match the accented "ó".
					messages = new String[]{
						"The trees remember more than we do.",
						"Walk softly beneath the mallorn boughs.",
						"Peace still lingers here.",
						"The leaves whisper ancient songs.",
						"Many seek this land, few truly understand it.",
						"The stars shine brightly tonight.",
						"Take a moment to listen to the forest.",
						"Time moves differently here.",
						"May your path be blessed.",
						"Not all beauty is fragile.",
						"The golden leaves fall only when they choose.",
						"The forest shelters those who respect it.",
						"Ancient songs still echo through these woods.",
						"The stars have guided our people for ages.",
						"The river carries memories from afar.",
						"The trees know the passing of time.",
						"Few places remain untouched by shadow.",
						"Walk gently, for this land is precious.",
						"The light here is unlike anywhere else.",
						"Many seek wisdom beneath these branches."
					};
				} else if (name.contains("Woodland") || name.contains("Mirkwood")) {
					// Either word picks the woodland list, so names using either form get the same
					// lines.
					messages = new String[]{
						"The forest is always watching.",
						"Stay on the paths if you value your bearings.",
						"The woods are restless today.",
						"Few outsiders know these lands.",
						"Listen closely and you'll hear the birds.",
						"The king's halls lie deep within the forest.",
						"Not every shadow is an enemy.",
						"The trees shelter many secrets.",
						"Travel carefully beneath the canopy.",
						"The forest has a will of its own.",
						"The forest paths change when they wish.",
						"The spiders have grown too bold lately.",
						"The king keeps watch over his realm.",
						"The woods hide more than travelers know.",
						"The trees have seen many ages pass.",
						"Strangers are watched before they are welcomed.",
						"The forest provides, but it also tests.",
						"Archers here rarely miss their mark.",
						"The darkness beyond the trees grows deeper.",
						"The wild places must be protected."
					};
				} else if (name.contains("Shire") || name.contains("Hobbit")) {
					// This is the last test. A name containing none of the keys above leaves
					// messages null.
					messages = new String[]{
						"Lovely weather for a walk, isn't it?",
						"Second breakfast is the best breakfast.",
						"You look like you've traveled a long way.",
						"There's always time for a meal.",
						"The gardens are doing well this year.",
						"Not much excitement around here, thankfully.",
						"A cup of tea solves most problems.",
						"The harvest should be excellent.",
						"Visitors are always welcome.",
						"Nothing beats a quiet evening at home.",
						"Have you tried the local mushrooms?",
						"The garden needs tending before supper.",
						"Nobody likes a rushed breakfast.",
						"The road outside the Shire seems awfully dangerous.",
						"There's always room for one more at the table.",
						"The mail has been especially busy lately.",
						"Fresh bread makes any day better.",
						"Adventure sounds exciting until you're cold and hungry.",
						"The neighbors always have something to say.",
						"A peaceful life is a good life."
					};
				}
				// A null list skips only the chat line. The cooldown reset below is queued either
				// way, so talkcooldown is restored even when nothing was said.
				if (messages != null) {
					// The bounds passed are 0 and length - 1, so every list needs at least one
					// entry. With the 20 entries each list has here, the bounds are 0 and 19,
					// which keeps messages[index] inside the array.
					int index = class_3532.method_15395(class_5819.method_43047(), 0, messages.length - 1);
					// The sent text is the full display name, a colon and a space, then the entry
					// at the random index. It goes through the interacting player, not to other
					// entities.
					_player.method_7353(class_2561.method_43470(name + ": " + messages[index]), false);
				}
				// queueServerWork is called with 20 as its delay, so talkcooldown stays false for
				// that span and every call in between returns at the early check. The task closes
				// over sourceentity rather than the _vars taken above.
				MiddleearthImmersiveExpansionMod.queueServerWork(20, () -> {
					{
						// The player (by UUID, so one that respawned in between gets the reset) and its
						// attachment are looked up again when the task runs, not taken from the
						// earlier _vars. markSyncDirty() follows the change so the reset value is
						// synced.
						class_1297 _target = sourceentity.method_37908() instanceof class_3218 _lvl ? _lvl.method_8503().method_3760().method_14602(sourceentity.method_5667()) : null;
						// If the level is not a server level, or the UUID finds no player in the
						// list when the task runs, the captured entity itself is reset instead.
						if (_target == null)
							_target = sourceentity;
						MiddleearthImmersiveExpansionModVariables.PlayerVariables _vars = _target.getAttachedOrCreate(MiddleearthImmersiveExpansionModVariables.PLAYER_VARIABLES);
						// Setting the flag true ends the cooldown, so the next interaction passes
						// the check at the top and can clear it again.
						_vars.talkcooldown = true;
						_vars.markSyncDirty();
					}
				});
			}
		}
	}
}
