// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Something shot or thrown, with the entity that shot it.
public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity getOwner() {
        return owner;
    }

    // Sets the motion to the given direction at the given speed, spread a little by the inaccuracy.
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // The game uses a triangular spread and also turns the projectile to face its motion.
        double spread = 0.0075 * inaccuracy;
        Vec3 direction = new Vec3(x, y, z).normalize().add(
                level().getRandom().nextGaussian() * spread,
                level().getRandom().nextGaussian() * spread,
                level().getRandom().nextGaussian() * spread);
        setDeltaMovement(direction.scale(velocity));
    }

    // Shoots the way the given rotation faces, carrying the shooter's own motion along.
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(yaw) * Math.cos(pitch);
        shoot(x, y, z, velocity, inaccuracy);
        Vec3 carried = shooter.getDeltaMovement();
        setDeltaMovement(getDeltaMovement().add(carried.x, shooter.onGround() ? 0.0 : carried.y, carried.z));
    }

    protected boolean canHitEntity(Entity target) {
        // The game lets the owner be hit once the projectile has left it.
        return target.isAlive() && target != getOwner();
    }

    protected void onHit(HitResult result) {
        // Block hits go nowhere here; the game passes them to onHitBlock.
        if (result.getType() == HitResult.Type.ENTITY) {
            onHitEntity((EntityHitResult) result);
        }
    }

    protected void onHitEntity(EntityHitResult result) {
    }
}
