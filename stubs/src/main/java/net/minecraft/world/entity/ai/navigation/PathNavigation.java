// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// No paths are found here: navigation only remembers where the mob was sent.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public class PathNavigation {
    @Nullable
    private BlockPos targetPos;

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        targetPos = BlockPos.containing(x, y, z);
        // Always reports success; the game returns false when no path is found.
        return true;
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        return moveTo(entity.getX(), entity.getY(), entity.getZ(), speedModifier);
    }

    public void stop() {
        targetPos = null;
    }

    public boolean isDone() {
        return targetPos == null;
    }
}
