/*
 * Runs on every player tick while the chest slot holds either dragon scale chestplate. It swaps
 * the chestplate for the winged variant while the wearer is gliding and for the plain variant
 * otherwise. The new stack takes over the worn item's components, such as damage and enchantments.
 * The player variables chestplateyes and chesplateno hold the stacks for the two variants, and the
 * chosen one is written straight into the chest slot.
 */
package net.torrabex.inferno.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.torrabex.inferno.init.InfernoModItems;
import net.torrabex.inferno.network.InfernoModVariables;

@EventBusSubscriber
public class FlyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Any other chest item is left untouched. The swap runs every tick, even when the right
		// variant is already worn.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_CHESTPLATE
				.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == InfernoModItems.DRAGON_SCALE_ARMOUR_WING_CHESTPLATE
						.get())) {
			// Swap in the winged chestplate while gliding, the plain one otherwise, keeping the item's components
			if (entity instanceof LivingEntity _entity && _entity.isFallFlying()) {
				{
					InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
					_vars.chestplateyes = new ItemStack(InfernoModItems.DRAGON_SCALE_ARMOUR_WING_CHESTPLATE.get());
					_vars.markSyncDirty();
				}
				// Components are applied to the fresh winged stack after it is stored, so the
				// stored variable itself carries them.
				entity.getData(InfernoModVariables.PLAYER_VARIABLES).chestplateyes.applyComponents(
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getComponents());
				{
					InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
					// chesplateno keeps a copy of the stack as worn before this swap.
					_vars.chesplateno = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
					_vars.markSyncDirty();
				}
				{
					if (entity instanceof Player _player) {
						// Index 2 of the inventory's armour list is the chest slot (0 feet, 1
						// legs, 2 chest, 3 head); setChanged marks the inventory as modified.
						_player.getInventory().armor.set(2, entity.getData(InfernoModVariables.PLAYER_VARIABLES).chestplateyes);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _ent2L)
						_ent2L.setItemSlot(EquipmentSlot.CHEST, entity.getData(InfernoModVariables.PLAYER_VARIABLES).chestplateyes);
				}
			} else {
				{
					InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
					// This mirrors the gliding branch: it builds a plain chestplate, carries
					// components over, saves a copy of the worn stack in chestplateyes, then
					// equips the plain one.
					_vars.chesplateno = new ItemStack(InfernoModItems.DRAGON_SCALE_CHESTPLATE.get());
					_vars.markSyncDirty();
				}
				entity.getData(InfernoModVariables.PLAYER_VARIABLES).chesplateno.applyComponents((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST)
						: ItemStack.EMPTY).getComponents());
				{
					InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
					_vars.chestplateyes = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
					_vars.markSyncDirty();
				}
				{
					if (entity instanceof Player _player) {
						_player.getInventory().armor.set(2, entity.getData(InfernoModVariables.PLAYER_VARIABLES).chesplateno);
						_player.getInventory().setChanged();
					} else if (entity instanceof LivingEntity _ent2L)
						_ent2L.setItemSlot(EquipmentSlot.CHEST, entity.getData(InfernoModVariables.PLAYER_VARIABLES).chesplateno);
				}
			}
		}
	}
}
