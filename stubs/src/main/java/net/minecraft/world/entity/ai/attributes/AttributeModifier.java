// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    /**
     * Only adding; the game can also multiply by base or total.
     */
    public enum Operation {
        ADD_VALUE
    }
}
