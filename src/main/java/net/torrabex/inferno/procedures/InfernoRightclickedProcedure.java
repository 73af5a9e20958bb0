/*
 * Right-click toggle for the Inferno blade, which is lit while the stack's custom data holds a
 * positive InfernoDMG: a lit blade goes out, an unlit one with durability left is lit for one
 * damage point, and a spent one shows an action-bar message.
 */
package net.torrabex.inferno.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class InfernoRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Server only; the client gets the changed stack when it syncs.
		if (world.isClientSide())
			return;
		// A copy: changes only take effect once written back with CustomData.of.
		CompoundTag tag = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// getDouble gives 0 for a missing key, so a fresh stack counts as unlit. With max damage
		// 3, lighting at damage 0, 1 and 2 raises it to 3; after that, 3 < 3 fails and the
		// out-of-gas message shows.
		if (tag.getDouble("InfernoDMG") > 0) {
			// Putting the blade out does not give back the charge it used.
			tag.remove("InfernoDMG");
			itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		} else if (itemstack.getDamageValue() < itemstack.getMaxDamage()) {
			// Durability is the gas: each lighting takes one of the 3 charges. setDamageValue never
			// breaks the sword, so at full damage it just waits for a refill.
			itemstack.setDamageValue(itemstack.getDamageValue() + 1);
			// InfernoAttributes1Procedure adds this as attack damage while the blade is lit.
			tag.putDouble("InfernoDMG", 4);
			itemstack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
			// With a null player, playSound reaches every nearby player, the user included.
			if (world instanceof Level _level)
				_level.playSound(null, BlockPos.containing(x, y, z), SoundEvents.FLINTANDSTEEL_USE, SoundSource.PLAYERS, 1, 1);
		} else if (entity instanceof Player _player) {
			// true sends the text to the action bar rather than to chat.
			_player.displayClientMessage(Component.literal("§cInferno is out of gas"), true);
		}
	}
}
