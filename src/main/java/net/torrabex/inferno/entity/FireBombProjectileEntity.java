/*
 * Thrown bomb projectile. The shooter constructor spawns one owned by a thrower, the type-only
 * constructor is what the entity type uses to recreate it, and any hit, entity or block, sets off
 * a fire-starting explosion at its position.
 */
package net.torrabex.inferno.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.torrabex.inferno.init.InfernoModEntities;
import net.torrabex.inferno.init.InfernoModItems;

public class FireBombProjectileEntity extends ThrowableItemProjectile {
	public FireBombProjectileEntity(EntityType<? extends FireBombProjectileEntity> type, Level level) {
		super(type, level);
	}

	public FireBombProjectileEntity(LivingEntity shooter, Level level) {
		super(InfernoModEntities.FIRE_BOMB_PROJECTILE.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return InfernoModItems.FIRE_BOMB.get();
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// Explosion and removal run only on the server; the client copy disappears when the server
		// discards the entity.
		if (!level().isClientSide()) {
			// A small burst that sets things alight; NONE keeps it from breaking blocks.
			level().explode(this, getX(), getY(), getZ(), 2.0F, true, Level.ExplosionInteraction.NONE);
			discard();
		}
	}
}
