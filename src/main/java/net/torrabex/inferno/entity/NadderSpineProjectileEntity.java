/*
 * Thrown needle projectile that deals 6 damage to a living entity it strikes. onHit, which every
 * hit goes through, removes the needle on the server right after the superclass handles the hit.
 */
package net.torrabex.inferno.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.torrabex.inferno.init.InfernoModEntities;
import net.torrabex.inferno.init.InfernoModItems;

public class NadderSpineProjectileEntity extends ThrowableItemProjectile {
	public NadderSpineProjectileEntity(EntityType<? extends NadderSpineProjectileEntity> type, Level level) {
		super(type, level);
	}

	public NadderSpineProjectileEntity(LivingEntity shooter, Level level) {
		super(InfernoModEntities.NADDER_SPINE_PROJECTILE.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return InfernoModItems.NADDER_SPINE_NEEDLE.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// The thrown source credits the shooter, so the target retaliates against them.
		if (result.getEntity() instanceof LivingEntity target)
			target.hurt(damageSources().thrown(this, getOwner()), 6.0F);
	}

	@Override
	protected void onHit(HitResult result) {
		// super.onHit dispatches to onHitEntity first, so the damage lands before the needle is
		// removed.
		super.onHit(result);
		// A needle stops at its first hit, entity or block.
		if (!level().isClientSide())
			discard();
	}
}
