// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

// Posted when a living entity dies.
public class LivingDeathEvent extends Event {
    private final LivingEntity entity;

    /**
     * This event carries no damage source, unlike NeoForge's.
     */
    public LivingDeathEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
