// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// A stack holds its own components: it starts from its item's and changes only itself.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack();

    @Nullable
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components;

    private ItemStack() {
        this.item = null;
        this.count = 0;
        this.components = new LinkedHashMap<>();
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
        this.components = new LinkedHashMap<>(this.item.components);
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean is(Item other) {
        return getItem() == other;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == null || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != EMPTY) {
            this.count = count;
        }
    }

    public void shrink(int amount) {
        setCount(count - amount);
    }

    public ItemStack copy() {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }

    // ---- components

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }

    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
        T value = get(type);
        return value != null ? value : fallback;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    @Nullable
    public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
        if (this == EMPTY) {
            return null;
        }
        @SuppressWarnings("unchecked")
        T old = (T) (value == null ? components.remove(type) : components.put(type, value));
        return old;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T remove(DataComponentType<? extends T> type) {
        return this == EMPTY ? null : (T) components.remove(type);
    }

    public DataComponentMap getComponents() {
        DataComponentMap.Builder builder = DataComponentMap.builder();
        if (!isEmpty()) {
            for (DataComponentType<?> type : components.keySet()) {
                copyInto(builder, type);
            }
        }
        return builder.build();
    }

    private <T> void copyInto(DataComponentMap.Builder builder, DataComponentType<T> type) {
        builder.set(type, get(type));
    }

    public void applyComponents(DataComponentMap map) {
        for (DataComponentType<?> type : map.keySet()) {
            applyOne(type, map);
        }
    }

    private <T> void applyOne(DataComponentType<T> type, DataComponentMap map) {
        set(type, map.get(type));
    }

    // ---- durability

    public int getMaxDamage() {
        return getOrDefault(DataComponents.MAX_DAMAGE, 0);
    }

    public int getDamageValue() {
        return Math.max(0, Math.min(getOrDefault(DataComponents.DAMAGE, 0), getMaxDamage()));
    }

    public void setDamageValue(int damage) {
        set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, getMaxDamage())));
    }

    public boolean isDamageableItem() {
        // This ignores the unbreakable component. In the game, that component makes a stack
        // undamageable even when it has both of these.
        return has(DataComponents.MAX_DAMAGE) && has(DataComponents.DAMAGE);
    }

    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem() || entity.level().isClientSide()) {
            return;
        }
        if (entity instanceof Player player && player.getAbilities().instabuild) {
            return;
        }
        // No Unbreaking or other enchantment lowers the amount here. Breaking only shrinks the
        // stack, without the break sound and particles the game sends through the entity.
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        if (damage >= getMaxDamage()) {
            shrink(1);
        }
    }

    // ---- behaviour, handed to the item

    public boolean canPerformAction(ItemAbility ability) {
        return getItem().canPerformAction(this, ability);
    }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return getItem().use(level, player, hand);
    }

    public InteractionResult useOn(UseOnContext context) {
        // Calls the item directly. The game's adventure-mode placement check and its item-used
        // statistic are skipped.
        return getItem().useOn(context);
    }

    public InteractionResult interactLivingEntity(Player player, LivingEntity target, InteractionHand hand) {
        return getItem().interactLivingEntity(this, player, target, hand);
    }

    public boolean hurtEnemy(LivingEntity target, Player attacker) {
        return getItem().hurtEnemy(this, target, attacker);
    }

    public void postHurtEnemy(LivingEntity target, Player attacker) {
        getItem().postHurtEnemy(this, target, attacker);
    }

    public ItemStack finishUsingItem(Level level, LivingEntity entity) {
        return getItem().finishUsingItem(this, level, entity);
    }

    public int getUseDuration(LivingEntity entity) {
        return getItem().getUseDuration(this, entity);
    }

    public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
        if (!isEmpty()) {
            getItem().inventoryTick(this, level, entity, slot, selected);
        }
    }

    public boolean canElytraFly(LivingEntity entity) {
        return getItem().canElytraFly(this, entity);
    }

    public boolean elytraFlightTick(LivingEntity entity, int flightTicks) {
        return getItem().elytraFlightTick(this, entity, flightTicks);
    }

    public boolean hasFoil() {
        return getItem().isFoil(this);
    }

    public Component getHoverName() {
        Component name = get(DataComponents.CUSTOM_NAME);
        // Falls back to the description id directly, unlike the game, so an item_name component or
        // a getName override is ignored.
        return name != null ? name : Component.translatable(getItem().getDescriptionId());
    }

    public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
        // Holds only the name and the item's own lines. The game also adds enchantment, attribute
        // and other component lines and colours the name by rarity, and NeoForge posts a tooltip
        // event.
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        getItem().appendHoverText(this, context, lines, flag);
        return lines;
    }

    // The stack's modifiers after NeoForge's ItemAttributeModifierEvent has had its say.
    public ItemAttributeModifiers getAttributeModifiers() {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this,
                getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY));
        NeoForge.EVENT_BUS.post(event);
        return event.build();
    }

    // ---- enchantments

    public void enchant(Holder<Enchantment> enchantment, int level) {
        set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
    }

    public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
        return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }

    public boolean isEnchanted() {
        return !getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).isEmpty();
    }

    // ---- saving: {id, count, components: {<type id>: <encoded value>}}

    public Tag saveOptional(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        if (isEmpty()) {
            return tag;
        }
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        CompoundTag saved = new CompoundTag();
        // Every saved component is written, item defaults included. The game writes only the patch
        // against the item's defaults and marks removed ones with a leading !.
        for (Map.Entry<DataComponentType<?>, Object> entry : components.entrySet()) {
            Tag encoded = encode(entry.getKey(), entry.getValue());
            if (encoded != null) {
                saved.put(entry.getKey().id(), encoded);
            }
        }
        if (!saved.isEmpty()) {
            tag.put("components", saved);
        }
        return tag;
    }

    public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
        if (!tag.contains("id")) {
            return EMPTY;
        }
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id")));
        if (item == null || item == Items.AIR) {
            return EMPTY;
        }
        // The count is taken as stored, while the game's codec accepts only 1 to 99.
        ItemStack stack = new ItemStack(item, tag.contains("count") ? tag.getInt("count") : 1);
        CompoundTag saved = tag.getCompound("components");
        for (String key : saved.getAllKeys()) {
            DataComponentType<?> type = DataComponentType.byId(key);
            if (type != null && type.isSaved()) {
                stack.decodeInto(type, saved.get(key));
            }
        }
        return stack;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private static <T> Tag encode(DataComponentType<T> type, Object value) {
        return type.isSaved() ? type.encode((T) value) : null;
    }

    private <T> void decodeInto(DataComponentType<T> type, Tag tag) {
        set(type, type.decode(tag));
    }
}
