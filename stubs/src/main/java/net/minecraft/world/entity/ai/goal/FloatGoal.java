// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Swimming up needs water; there is none here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
