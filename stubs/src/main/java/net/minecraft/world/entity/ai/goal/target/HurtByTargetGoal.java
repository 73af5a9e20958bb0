// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

// Turns on whoever last hurt the mob; with alerting on, mobs of its kind nearby join in.
public class HurtByTargetGoal extends TargetGoal {
    private boolean alertSameType;
    private int timestamp = -1;

    /**
     * The classes are ignored here; the game ignores damage from attackers of those classes.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob);
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        LivingEntity attacker = mob.getLastHurtByMob();
        if (attacker == null || mob.getLastHurtByMobTimestamp() == timestamp) {
            return false;
        }
        return canAttack(attacker);
    }

    /**
     * The classes are ignored here, unlike in the game.
     */
    public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes) {
        alertSameType = true;
        return this;
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        targetMob = mob.getTarget();
        timestamp = mob.getLastHurtByMobTimestamp();
        if (alertSameType) {
            alertOthers();
        }
        super.start();
    }

    protected void alertOthers() {
        LivingEntity attacker = mob.getLastHurtByMob();
        double range = getFollowDistance();
        for (Mob other : mob.level().getEntitiesOfClass(mob.getClass(), mob.getBoundingBox().inflate(range))) {
            if (other == mob || other.getTarget() != null || other == attacker) {
                continue;
            }
            other.setTarget(attacker);
        }
    }
}
