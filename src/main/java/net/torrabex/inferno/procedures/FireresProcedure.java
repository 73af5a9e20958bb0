/*
 * Grants Fire Resistance when a living entity wears the full dragon scale set: either helmet
 * variant, either chestplate variant, plus the leggings and boots.
 */
package net.torrabex.inferno.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.torrabex.inferno.init.InfernoModItems;

public class FireresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// All four slots must match. Non-living entities are tested against ItemStack.EMPTY's
		// item, so they never pass.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_HELMET.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_OPEN_HELMET.get())
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_CHESTPLATE
						.get()
						|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_WING_CHESTPLATE
								.get())
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_LEGGINGS.get()
				&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_BOOTS.get())) {
			// The effect is added only on the server, with ambient and visible both false. Each
			// call gives 60 ticks (3 seconds), so the resistance fades once calls stop.
			if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide())
				_livingEntity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, false, false));
		}
	}
}
