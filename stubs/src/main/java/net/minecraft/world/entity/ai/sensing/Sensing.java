// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing blocks sight here.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    public Sensing(Mob mob) {
    }

    public boolean hasLineOfSight(Entity entity) {
        return true;
    }
}
