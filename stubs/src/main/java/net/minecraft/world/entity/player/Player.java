// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    // What the player was shown: action-bar lines and chat lines, as plain text.
    public final List<String> actionBar = new ArrayList<>();
    public final List<String> chat = new ArrayList<>();
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.ATTACK_DAMAGE, 1.0)
                .add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.ATTACK_SPEED);
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public boolean isCreative() {
        return abilities.instabuild;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public boolean canEat(boolean alwaysEdible) {
        return abilities.invulnerable || alwaysEdible || foodData.needsFood();
    }

    @Override
    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        return super.eat(level, stack, food);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        (overlay ? actionBar : chat).add(message.getString());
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

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (abilities.invulnerable) {
            return false;
        }
        return super.hurt(source, amount);
    }

    // Under keepInventory the stacks stay for the respawned player; otherwise they fall where the player died.
    @Override
    protected void dropEquipment() {
        if (!level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
            inventory.dropAll();
        }
    }

    // A melee hit: the base attack damage plus what the held stack adds in the main hand.
    public void attack(Entity target) {
        ItemStack stack = getMainHandItem();
        double[] damage = {getAttributeBaseValue(Attributes.ATTACK_DAMAGE)};
        stack.getAttributeModifiers().forEach(EquipmentSlot.MAINHAND, (attribute, modifier) -> {
            if (attribute.value() == Attributes.ATTACK_DAMAGE.value() && modifier.operation() == AttributeModifier.Operation.ADD_VALUE) {
                damage[0] += modifier.amount();
            }
        });
        if (damage[0] <= 0.0) {
            return; // nothing to deal, as in the game
        }
        boolean hurt = target.hurt(damageSources().playerAttack(this), (float) damage[0]);
        if (hurt && target instanceof LivingEntity living && stack.hurtEnemy(living, this)) {
            stack.postHurtEnemy(living, this);
        }
        if (stack.isEmpty()) {
            setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        }
    }

    // Right-click on an entity with what the hand holds.
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (stack.isEmpty() || !(target instanceof LivingEntity living)) {
            return InteractionResult.PASS;
        }
        InteractionResult result = stack.interactLivingEntity(this, living, hand);
        if (!result.consumesAction()) {
            return InteractionResult.PASS; // the game reports a refused interaction as PASS
        }
        if (stack.isEmpty()) {
            setItemInHand(hand, ItemStack.EMPTY);
        }
        return result;
    }

    // ---- gliding

    public boolean tryToStartFallFlying() {
        if (!onGround() && !isFallFlying() && getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this)) {
            startFallFlying();
            return true;
        }
        return false;
    }

    public void startFallFlying() {
        fallFlying = true;
    }

    public void stopFallFlying() {
        fallFlying = false;
    }

    // ---- ticking

    @Override
    public void tick() {
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
        super.tick();
        inventory.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
