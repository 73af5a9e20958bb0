// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item;

import net.minecraft.core.Holder;

public class ArmorItem extends Item {
    private final ArmorItem.Type type;

    public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        // The material is ignored here; the game's ArmorItem takes its armour and toughness
        // modifiers from it.
        super(properties);
        this.type = type;
    }

    public ArmorItem.Type getType() {
        return type;
    }

    public enum Type {
        HELMET(11),
        CHESTPLATE(16),
        LEGGINGS(15),
        BOOTS(13);

        private final int baseDurability;

        Type(int baseDurability) {
            this.baseDurability = baseDurability;
        }

        public int getDurability(int multiplier) {
            return baseDurability * multiplier;
        }
    }
}
