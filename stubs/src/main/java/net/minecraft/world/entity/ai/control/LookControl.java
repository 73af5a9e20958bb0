// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Heads are not turned here.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void setLookAt(Entity entity, float maxYRotSpeed, float maxXRot) {
    }
}
