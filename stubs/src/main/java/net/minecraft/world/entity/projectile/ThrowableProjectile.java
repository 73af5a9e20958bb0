// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.projectile;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Flies straight along its motion (no gravity here) and hits the first living entity or block in its way.
public abstract class ThrowableProjectile extends Projectile {
    private static final double STEP = 0.1;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    // Starts just under the shooter's eyes.
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
        setOwner(shooter);
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved()) {
            return;
        }
        Vec3 start = position();
        Vec3 motion = getDeltaMovement();
        HitResult hit = findHit(start, motion);
        if (hit != null) {
            Vec3 at = hit.getLocation();
            setPos(at.x, at.y, at.z);
            onHit(hit);
        } else {
            // Motion never decays here; the game scales it by 0.99 each tick, 0.8 in water.
            setPos(start.x + motion.x, start.y + motion.y, start.z + motion.z);
        }
    }

    // Walks the way in small steps; at each, first a living entity the projectile touches, then a block.
    @Nullable
    private HitResult findHit(Vec3 start, Vec3 motion) {
        int steps = Math.max(1, (int) Math.ceil(motion.length() / STEP));
        double half = getBbWidth() / 2.0;
        for (int i = 1; i <= steps; i++) {
            Vec3 point = start.add(motion.scale((double) i / steps));
            AABB box = new AABB(point.x - half, point.y, point.z - half, point.x + half, point.y + getBbHeight(), point.z + half)
                    .inflate(0.3);
            // Only living entities count here; the game can also hit other pickable entities such
            // as boats.
            List<LivingEntity> touched = level().getEntitiesOfClass(LivingEntity.class, box, this::canHitEntity);
            if (!touched.isEmpty()) {
                LivingEntity nearest = touched.get(0);
                for (LivingEntity candidate : touched) {
                    if (candidate.distanceToSqr(start) < nearest.distanceToSqr(start)) {
                        nearest = candidate;
                    }
                }
                return new EntityHitResult(nearest);
            }
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (!level().getBlockState(pos).isAir()) {
                return new BlockHitResult(point, Direction.UP, pos, false); // the face is not worked out here
            }
        }
        return null;
    }
}
