// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Breaking doors needs doors; there are none here.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
    }

    @Override
    public boolean canUse() {
        return false;
    }
}
