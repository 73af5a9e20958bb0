// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Starts the client and prints, as plain text, the mod content a player would find.
package net.minecraft.client.main;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;

public final class Main {
    private Main() {
    }

    /**
     * Unlike Minecraft's client entry point, which parses launch options and opens the game, this
     * main ignores its arguments, loads the mod through ModLoader.load and prints to standard
     * output the mod's registry entries, its creative tab items and any villager trades that cost
     * or give one of its items.
     */
    public static void main(String[] args) {
        ModContainer mod = ModLoader.load(Dist.CLIENT);
        String ns = mod.getModId();
        System.out.println("Loaded mod " + ns);

        for (ResourceLocation registryId : BuiltInRegistries.REGISTRY.keySet()) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(registryId);
            List<ResourceLocation> ids = registry.keySet().stream().filter(id -> id.getNamespace().equals(ns)).toList();
            if (!ids.isEmpty()) {
                System.out.println("Registry " + registryId + " (" + ids.size() + ")");
                ids.forEach(id -> System.out.println("  " + id));
            }
        }

        for (ResourceLocation tabId : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(tabId);
            boolean own = tabId.getNamespace().equals(ns);
            List<ItemStack> items = tab.getDisplayItems().stream().filter(s -> own || inMod(s, ns)).toList();
            if (own) {
                System.out.println("Creative tab " + tabId + " \"" + tab.getDisplayName().getString() + "\", icon "
                        + itemId(tab.getIconItem()));
            } else if (!items.isEmpty()) {
                System.out.println("Creative tab " + tabId + " also holds");
            }
            items.forEach(s -> System.out.println("  " + itemId(s)));
        }

        RandomSource random = RandomSource.create(0);
        for (VillagerProfession profession : BuiltInRegistries.VILLAGER_PROFESSION) {
            Map<Integer, List<VillagerTrades.ItemListing>> trades = VillagerTrades.TRADES.getOrDefault(profession, Map.of());
            for (Map.Entry<Integer, List<VillagerTrades.ItemListing>> level : new TreeMap<>(trades).entrySet()) {
                for (VillagerTrades.ItemListing listing : level.getValue()) {
                    MerchantOffer offer = listing.getOffer(null, random);
                    if (offer != null && (inMod(offer.getCostA(), ns) || inMod(offer.getResult(), ns))) {
                        System.out.println("Trade " + profession.name() + " level " + level.getKey() + ": "
                                + offer.getCostA().getCount() + " " + itemId(offer.getCostA()) + " -> "
                                + offer.getResult().getCount() + " " + itemId(offer.getResult()));
                    }
                }
            }
        }
    }

    private static ResourceLocation itemId(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    private static boolean inMod(ItemStack stack, String ns) {
        ResourceLocation id = itemId(stack);
        return id != null && id.getNamespace().equals(ns);
    }
}
