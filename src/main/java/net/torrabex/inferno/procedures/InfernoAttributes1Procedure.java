/*
 * Adds an attack damage bonus, read from a number in the stack's custom data, to the INFERNO item
 * in the main hand. The modifier is rebuilt each time the attribute modifier event fires for that
 * item.
 */
package net.torrabex.inferno.procedures;

import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;
import net.torrabex.inferno.init.InfernoModItems;

@EventBusSubscriber
public class InfernoAttributes1Procedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		AttributeModifier dmgtool = null;
		double infernoDMG = 0;
		// The public overload passes a null event, which fails the instanceof test, so only the
		// event path adds a modifier.
		if (itemstack.getItem() == InfernoModItems.INFERNO.get() && event instanceof ItemAttributeModifierEvent _attrModEvent) {
			EquipmentSlotGroup equipmentSlot = EquipmentSlotGroup.MAINHAND;
			// A missing InfernoDMG key reads as 0.0 and gives a +0 modifier; a stored 5 adds 5
			// attack damage.
			infernoDMG = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("InfernoDMG");
			// Lowercasing yields the id inferno:infernodmg, since resource location paths reject
			// uppercase letters.
			dmgtool = new AttributeModifier(ResourceLocation.parse("inferno:infernoDMG".toLowerCase(Locale.ENGLISH)), infernoDMG, AttributeModifier.Operation.ADD_VALUE);
			_attrModEvent.addModifier(Attributes.ATTACK_DAMAGE, dmgtool, equipmentSlot);
		}
	}
}
