/*
 * Registers a per-player attachment that holds one number and six item stacks. The attachment is
 * saved as NBT and copied to the new player object on respawn. serializeNBT and deserializeNBT
 * match up field by field through shared keys, so a field that one writes must also be read by the
 * other, or its value is lost on reload.
 */
package net.torrabex.inferno.network;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class InfernoModVariables {
	/**
	 * Attachment types registered under the inferno namespace; PLAYER_VARIABLES resolves only
	 * after this register has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "inferno");
	/**
	 * copyOnDeath carries the saved armour over to the respawned player, where RespawnProcedure
	 * puts it back.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double deatharm = 0;
		/**
		 * The stacks start as EMPTY rather than null, so serializeNBT can always call saveOptional
		 * on them; ArmourTest finds the dead player's chestplate in respawn3.
		 */
		public ItemStack repsawn = ItemStack.EMPTY;
		public ItemStack respawn2 = ItemStack.EMPTY;
		public ItemStack respawn3 = ItemStack.EMPTY;
		public ItemStack respawn4 = ItemStack.EMPTY;
		public ItemStack chestplateyes = ItemStack.EMPTY;
		public ItemStack chesplateno = ItemStack.EMPTY;
		/**
		 * Only records the change. Nothing on the client reads these variables, so nothing is sent.
		 */
		public boolean dirty = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// Each value is stored under a key equal to its field name.
			nbt.putDouble("deatharm", deatharm);
			// saveOptional writes an empty stack too, which parseOptional reads back as EMPTY.
			nbt.put("repsawn", repsawn.saveOptional(lookupProvider));
			nbt.put("respawn2", respawn2.saveOptional(lookupProvider));
			nbt.put("respawn3", respawn3.saveOptional(lookupProvider));
			nbt.put("respawn4", respawn4.saveOptional(lookupProvider));
			nbt.put("chestplateyes", chestplateyes.saveOptional(lookupProvider));
			nbt.put("chesplateno", chesplateno.saveOptional(lookupProvider));
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// getDouble and getCompound fall back to 0 and to an empty tag for missing keys, so a
			// save that lacks a field loads it as 0 or EMPTY.
			deatharm = nbt.getDouble("deatharm");
			repsawn = ItemStack.parseOptional(lookupProvider, nbt.getCompound("repsawn"));
			respawn2 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("respawn2"));
			respawn3 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("respawn3"));
			respawn4 = ItemStack.parseOptional(lookupProvider, nbt.getCompound("respawn4"));
			chestplateyes = ItemStack.parseOptional(lookupProvider, nbt.getCompound("chestplateyes"));
			chesplateno = ItemStack.parseOptional(lookupProvider, nbt.getCompound("chesplateno"));
		}

		public void markSyncDirty() {
			dirty = true;
		}
	}
}
