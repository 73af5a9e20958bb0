// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

// A goal that picks the mob's target; it holds while the target lives and stays within the follow range.
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    @Nullable
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = mob.getTarget() != null ? mob.getTarget() : targetMob;
        if (target == null || !canAttack(target)) {
            return false;
        }
        double range = getFollowDistance();
        if (mob.distanceToSqr(target) > range * range) {
            return false;
        }
        mob.setTarget(target);
        return true;
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        targetMob = null;
    }

    protected double getFollowDistance() {
        return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
    }

    // A live entity other than the mob itself; nothing blocks sight here.
    protected boolean canAttack(@Nullable LivingEntity target) {
        // Creative or spectator players and teammates are not excluded, unlike in the game's
        // check.
        return target != null && target != mob && target.isAlive();
    }
}
