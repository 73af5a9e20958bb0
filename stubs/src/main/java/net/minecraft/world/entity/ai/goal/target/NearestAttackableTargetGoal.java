// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

// Targets the nearest attackable entity of one class within the mob's follow range.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    @Nullable
    protected LivingEntity target;

    // Nothing blocks sight and no paths are found here, so a target is always seen and reachable.
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob);
        this.targetType = targetType;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        // Searches on every call; the game searches only about one tick in ten.
        findTarget();
        return target != null;
    }

    protected void findTarget() {
        double range = getFollowDistance();
        target = null;
        double best = range * range;
        // The search box grows by the range in all directions; the game's box grows by only 4
        // blocks up and down.
        for (T candidate : mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range), this::canAttack)) {
            double distance = mob.distanceToSqr(candidate);
            if (distance <= best) {
                best = distance;
                target = candidate;
            }
        }
    }

    @Override
    public void start() {
        mob.setTarget(target);
        targetMob = target;
        super.start();
    }
}
