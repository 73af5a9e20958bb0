/*
 * Sets the victim burning for 5 seconds when the attacker's main hand holds the Inferno with a
 * positive InfernoDMG in its custom data, which InfernoRightclickedProcedure sets when it lights
 * the blade.
 */
package net.torrabex.inferno.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.torrabex.inferno.init.InfernoModItems;

public class InfernoLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Attackers that are not living count as holding nothing, so they never set targets
		// alight.
		ItemStack weapon = sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
		// Only a lit blade burns; hitting costs no gas, which is spent when the blade is lit.
		if (weapon.getItem() == InfernoModItems.INFERNO.get() && weapon.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("InfernoDMG") > 0) {
			entity.igniteForSeconds(5);
		}
	}
}
