// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public class ArmorItem extends Item {
    private final Holder<ArmorMaterial> material;
    private final ArmorItem.Type type;

    public ArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Item.Properties properties) {
        super(withArmorModifiers(material.value(), type, properties));
        this.material = material;
        this.type = type;
    }

    // The material's defense, toughness and knockback resistance, worn in the armour's slot,
    // unless the properties already carry modifiers of their own.
    private static Item.Properties withArmorModifiers(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
        if (properties.components.get(DataComponents.ATTRIBUTE_MODIFIERS) != ItemAttributeModifiers.EMPTY) {
            return properties;
        }
        EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(type.getSlot());
        ResourceLocation id = ResourceLocation.withDefaultNamespace("armor." + type.getName());
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder()
                .add(Attributes.ARMOR, new AttributeModifier(id, material.getDefense(type), AttributeModifier.Operation.ADD_VALUE), group)
                .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(id, material.toughness(), AttributeModifier.Operation.ADD_VALUE), group);
        if (material.knockbackResistance() > 0) {
            builder.add(Attributes.KNOCKBACK_RESISTANCE,
                    new AttributeModifier(id, material.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), group);
        }
        return properties.attributes(builder.build());
    }

    public ArmorItem.Type getType() {
        return type;
    }

    public EquipmentSlot getEquipmentSlot() {
        return type.getSlot();
    }

    public Holder<ArmorMaterial> getMaterial() {
        return material;
    }

    public int getDefense() {
        return material.value().getDefense(type);
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, 11, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, 16, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, 15, "leggings"),
        BOOTS(EquipmentSlot.FEET, 13, "boots"),
        BODY(EquipmentSlot.BODY, 16, "body");

        private final EquipmentSlot slot;
        private final int baseDurability;
        private final String name;

        Type(EquipmentSlot slot, int baseDurability, String name) {
            this.slot = slot;
            this.baseDurability = baseDurability;
            this.name = name;
        }

        public EquipmentSlot getSlot() {
            return slot;
        }

        public int getDurability(int multiplier) {
            return baseDurability * multiplier;
        }

        public String getName() {
            return name;
        }
    }
}
