/*
 * On player respawn, if DeathProcedure left deatharm at 1, this puts the four saved armour stacks
 * back into the feet, legs, chest and head slots. It then clears the flag so the restore happens
 * once per death. Players are written through the inventory's armour list, and other living
 * entities through setItemSlot.
 */
package net.torrabex.inferno.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.torrabex.inferno.network.InfernoModVariables;

@EventBusSubscriber
public class RespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// deatharm is set to 1 only on a death with keepInventory on, so other respawns skip the
		// restore.
		if (entity.getData(InfernoModVariables.PLAYER_VARIABLES).deatharm == 1) {
			{
				if (entity instanceof Player _player) {
					// Armour list indices run 0 feet, 1 legs, 2 chest, 3 head, matching the slots
					// DeathProcedure read from.
					_player.getInventory().armor.set(0, entity.getData(InfernoModVariables.PLAYER_VARIABLES).repsawn);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _ent2L)
					_ent2L.setItemSlot(EquipmentSlot.FEET, entity.getData(InfernoModVariables.PLAYER_VARIABLES).repsawn);
			}
			{
				if (entity instanceof Player _player) {
					_player.getInventory().armor.set(1, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn2);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _ent2L)
					_ent2L.setItemSlot(EquipmentSlot.LEGS, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn2);
			}
			{
				if (entity instanceof Player _player) {
					_player.getInventory().armor.set(2, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn3);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _ent2L)
					_ent2L.setItemSlot(EquipmentSlot.CHEST, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn3);
			}
			{
				if (entity instanceof Player _player) {
					_player.getInventory().armor.set(3, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn4);
					_player.getInventory().setChanged();
				} else if (entity instanceof LivingEntity _ent2L)
					_ent2L.setItemSlot(EquipmentSlot.HEAD, entity.getData(InfernoModVariables.PLAYER_VARIABLES).respawn4);
			}
			{
				InfernoModVariables.PlayerVariables _vars = entity.getData(InfernoModVariables.PLAYER_VARIABLES);
				// Resetting to 0 and marking for sync stops a later respawn from restoring the
				// same saved stacks again.
				_vars.deatharm = 0;
				_vars.markSyncDirty();
			}
		}
	}
}
