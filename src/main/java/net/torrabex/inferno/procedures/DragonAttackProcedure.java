/*
 * Returns true when the entity's seat_lock value is 0 or 1; a missing key reads as 0, so untagged
 * entities also return true.
 */
package net.torrabex.inferno.procedures;

import net.minecraft.world.entity.Entity;

public class DragonAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().getDouble("seat_lock") == 1 || entity.getPersistentData().getDouble("seat_lock") == 0) {
			return true;
		} else
			return false;
	}
}
