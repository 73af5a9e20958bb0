// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing blocks sight here.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;

/**
 * The game ray-casts against blocks and caches the result each tick.
 */
public class Sensing {
    public boolean hasLineOfSight(Entity entity) {
        return true;
    }
}
