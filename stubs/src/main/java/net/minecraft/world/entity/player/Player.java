// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    // What the player was shown on the action bar, as plain text.
    public final List<String> actionBar = new ArrayList<>();
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AttributeSupplier.builder().add(Attributes.ATTACK_DAMAGE, 1.0);
    }

    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public float getEyeHeight() {
        // Fixed here; the game lowers it when crouching or swimming.
        return 1.62F;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public boolean canEat(boolean alwaysEdible) {
        // Creative invulnerability does not allow eating here, unlike the game.
        return alwaysEdible || foodData.needsFood();
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        return super.eat(level, stack, food);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        // Non-overlay messages are dropped here; the game shows them in chat.
        if (overlay) {
            actionBar.add(message.getString());
        }
    }

    // ---- equipment lives in the inventory

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            case FEET, LEGS, CHEST, HEAD -> inventory.armor.get(slot.getIndex());
            case BODY -> ItemStack.EMPTY;
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            case FEET, LEGS, CHEST, HEAD -> inventory.armor.set(slot.getIndex(), stack);
            case BODY -> { }
        }
    }

    // ---- combat and interaction

    // A melee hit: the base attack damage plus what the held stack adds in the main hand.
    public void attack(Entity target) {
        ItemStack stack = getMainHandItem();
        // Skips the game's cooldown, critical hits, enchantment damage and knockback.
        double[] damage = {getAttributeBaseValue(Attributes.ATTACK_DAMAGE)};
        stack.getAttributeModifiers().forEach(EquipmentSlot.MAINHAND, (attribute, modifier) -> {
            if (attribute.value() == Attributes.ATTACK_DAMAGE.value()) {
                damage[0] += modifier.amount();
            }
        });
        boolean hurt = target.hurt(damageSources().playerAttack(this), (float) damage[0]);
        if (hurt && target instanceof LivingEntity living && stack.hurtEnemy(living, this)) {
            stack.postHurtEnemy(living, this);
        }
    }

    // Right-click on an entity with what the hand holds.
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        // The target's own interact is not tried first, as the game does.
        if (stack.isEmpty() || !(target instanceof LivingEntity living)) {
            return InteractionResult.PASS;
        }
        InteractionResult result = stack.interactLivingEntity(this, living, hand);
        if (!result.consumesAction()) {
            return InteractionResult.PASS; // the game reports a refused interaction as PASS
        }
        return result;
    }

    // ---- gliding

    public boolean tryToStartFallFlying() {
        // Water and levitation do not block gliding here, unlike the game.
        if (!onGround() && !isFallFlying() && getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this)) {
            fallFlying = true;
            return true;
        }
        return false;
    }

    // ---- ticking

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
        // NeoForge also posts PlayerTickEvent.Pre before the tick; this stub does not.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
