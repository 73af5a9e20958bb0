/*
 * When keepInventory is on, this copies the four worn armour stacks of any dying living entity
 * into its attached player variables. It also sets deatharm to 1 so RespawnProcedure can put them
 * back. With the rule off, nothing is stored. Each slot is written in its own block that fetches
 * the attachment and marks it for sync.
 */
package net.torrabex.inferno.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.torrabex.inferno.network.InfernoModVariables;

@EventBusSubscriber
public class DeathProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The rule is read from the dying entity's level; the public overload takes the world
		// directly.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
			{
				InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
				// deatharm = 1 is the signal RespawnProcedure checks before restoring, and it
				// resets the value to 0 afterwards.
				_vars.deatharm = 1;
				// copy() detaches the saved stack from the worn one, so later changes to the worn
				// item leave the saved armour alone; non-living entities store ItemStack.EMPTY.
				_vars.repsawn = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).copy();
				_vars.markSyncDirty();
			}
			{
				InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
				_vars.respawn2 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).copy();
				_vars.markSyncDirty();
			}
			{
				InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
				_vars.respawn3 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
				_vars.markSyncDirty();
			}
			{
				InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
				_vars.respawn4 = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
				_vars.markSyncDirty();
			}
		}
	}
}
