// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;

// Immutable: with() gives a new set of levels.
public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    private final Map<Holder<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
        this.levels = levels;
    }

    // Holders are matched by the enchantment they stand for.
    public int getLevel(Holder<Enchantment> enchantment) {
        for (Map.Entry<Holder<Enchantment>, Integer> entry : levels.entrySet()) {
            if (entry.getKey().value() == enchantment.value()) {
                return entry.getValue();
            }
        }
        return 0;
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }

    // Stand-in: the game builds these with a Mutable.
    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>();
        for (Map.Entry<Holder<Enchantment>, Integer> entry : levels.entrySet()) {
            if (entry.getKey().value() != enchantment.value()) {
                copy.put(entry.getKey(), entry.getValue());
            }
        }
        // Levels of zero or less are kept and none is capped, so isEmpty turns false even for
        // level 0. The game's Mutable drops such levels and caps at 255.
        copy.put(enchantment, level);
        return new ItemEnchantments(Collections.unmodifiableMap(copy));
    }
}
