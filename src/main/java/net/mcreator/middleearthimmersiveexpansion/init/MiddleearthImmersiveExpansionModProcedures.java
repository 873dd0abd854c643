/*
 * Creating each procedure registers its event listener in its constructor, so load only has to
 * build the two instances once during startup.
 */
package net.mcreator.middleearthimmersiveexpansion.init;

import net.mcreator.middleearthimmersiveexpansion.procedures.MiddleEarthNpcRightClickedProcedure;
import net.mcreator.middleearthimmersiveexpansion.procedures.ResetOnJoinProcedure;

public class MiddleearthImmersiveExpansionModProcedures {
	public static void load() {
		new MiddleEarthNpcRightClickedProcedure();
		new ResetOnJoinProcedure();
	}
}
