// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Following other mobs needs paths; none are found here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FollowMobGoal extends Goal {
    public FollowMobGoal(Mob mob, double speedModifier, float stopDistance, float areaSize) {
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
