// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA;
    private final ItemStack result;

    // Stand-in constructor: the game also takes uses, xp and a price multiplier.
    public MerchantOffer(ItemStack costA, ItemStack result) {
        this.costA = costA;
        this.result = result;
    }

    public ItemStack getCostA() {
        return costA;
    }

    public ItemStack getResult() {
        return result;
    }
}
