// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Tier tier, Item.Properties properties) {
        // The game also gives axes a tool component from the tier; this stub does not.
        super(properties.durability(tier.getUses()));
    }
}
