// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.component;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.ItemEnchantments;

// Only CUSTOM_DATA, DAMAGE and CUSTOM_NAME are saved with a stack here.
public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data",
            CustomData::copyTag, tag -> CustomData.of((CompoundTag) tag));
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage",
            DataComponents::intTag, tag -> ((CompoundTag) tag).getInt("value"));
    /**
     * The game saves these types with a stack; here encode and decode are null, so isSaved is
     * false.
     */
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage", null, null);
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("minecraft:max_stack_size", null, null);
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("minecraft:custom_name",
            DataComponents::nameTag, tag -> Component.literal(((CompoundTag) tag).getString("text")));
    public static final DataComponentType<Rarity> RARITY = new DataComponentType<>("minecraft:rarity", null, null);
    public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("minecraft:food", null, null);
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS =
            new DataComponentType<>("minecraft:attribute_modifiers", null, null);
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = new DataComponentType<>("minecraft:enchantments", null, null);
    public static final DataComponentType<Boolean> FIRE_RESISTANT = new DataComponentType<>("minecraft:fire_resistant", null, null);

    private DataComponents() {
    }

    /**
     * The game saves damage as a plain integer, not as a compound under value.
     */
    private static Tag intTag(Integer value) {
        CompoundTag tag = new CompoundTag();
        tag.putInt("value", value);
        return tag;
    }

    /**
     * Only the plain string is kept, so style is lost; the game saves the whole component.
     */
    private static Tag nameTag(Component name) {
        CompoundTag tag = new CompoundTag();
        tag.putString("text", name.getString());
        return tag;
    }
}
