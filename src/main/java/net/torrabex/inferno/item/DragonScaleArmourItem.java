/*
 * Armour base for the dragon scale set: a shared material fixes defence, enchantability 10,
 * toughness 1 and the scale repair item, and subclasses pick the slot and durability. While a
 * piece sits in a player's armour slots, its inventory tick runs FireresProcedure, and chestplates
 * also allow elytra gliding. The nested Client class gives each item a humanoid model assembled at
 * render time from the children of a baked layer.
 */
package net.torrabex.inferno.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.torrabex.inferno.client.model.ModelDboots;
import net.torrabex.inferno.client.model.ModelDchest;
import net.torrabex.inferno.client.model.ModelDchestwing;
import net.torrabex.inferno.client.model.ModelDhelmet;
import net.torrabex.inferno.client.model.ModelDlegs;
import net.torrabex.inferno.client.model.Modelscale_head_open;
import net.torrabex.inferno.init.InfernoModItems;
import net.torrabex.inferno.procedures.FireresProcedure;

/**
 * Every dragon scale piece, helmets and chestplates from the other classes included, shares this
 * material, so the armour counts as one set.
 */
public abstract class DragonScaleArmourItem extends ArmorItem {
    /**
     * Defence sits between iron and diamond. The layer id points at the
     * textures/models/armor/dragon_scale_layer_1 and _2 textures; the repair ingredient is read
     * lazily, after items are registered.
     */
    public static final Holder<ArmorMaterial> ARMOR_MATERIAL = Holder.direct(new ArmorMaterial(
            Map.of(ArmorItem.Type.BOOTS, 2, ArmorItem.Type.LEGGINGS, 6, ArmorItem.Type.CHESTPLATE, 7, ArmorItem.Type.HELMET, 3),
            10,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            () -> Ingredient.of(InfernoModItems.DRAGON_SCALES.get()),
            List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("inferno", "dragon_scale"))),
            1.0F,
            0F));

    /**
     * Each concrete piece supplies its slot and properties; the slot picks which defence value
     * from the material map applies.
     */
    public DragonScaleArmourItem(ArmorItem.Type type, Item.Properties properties) {
        super(ARMOR_MATERIAL, type, properties);
    }

    /**
     * Runs for each piece every tick, but only pieces in the armour slots count; FireresProcedure
     * then checks for the full set.
     */
    @Override
    public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        super.inventoryTick(itemstack, world, entity, slot, selected);
        // armor holds the four worn slots; contains compares with equals, which ItemStack leaves
        // as identity, so an identical copy in the hotbar does not count.
        if (entity instanceof Player player && player.getInventory().armor.contains(itemstack)) {
            FireresProcedure.execute(entity);
        }
    }

    /**
     * Both chestplates glide like an elytra; FlyProcedure swaps between them as gliding starts
     * and stops.
     */
    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        // getType() is the slot this piece was built for, so helmets, leggings and boots return
        // false.
        return getType() == ArmorItem.Type.CHESTPLATE;
    }

    @Override
    public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
        // Returning true every tick keeps flight going; this override never damages the stack, so
        // gliding wears nothing.
        return true;
    }

    public static class Helmet extends DragonScaleArmourItem {
        public Helmet() {
            // Durability is the slot's base times 25; for the helmet that is 11 × 25 = 275.
            super(ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(25)));
        }
    }

    public static class Leggings extends DragonScaleArmourItem {
        public Leggings() {
            // Leggings: 15 × 25 = 375 durability.
            super(ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(25)));
        }
    }

    public static class Boots extends DragonScaleArmourItem {
        public Boots() {
            // Boots: 13 × 25 = 325 durability.
            super(ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(25)));
        }
    }

    /**
     * Kept in its own client-only class, so dedicated servers never load the model classes.
     */
    @EventBusSubscriber(Dist.CLIENT)
    public static class Client {
        /**
         * Every part name HumanoidModel's constructor looks up; the map built below must hold all
         * seven or construction fails.
         */
        private static final List<String> HUMANOID_PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg");

        @SubscribeEvent
        public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
            // Each key is a humanoid part and each value a child name in that item's layer; a
            // value missing from the baked layer makes getChild fail at render time.
            event.registerItem(armour(ModelDhelmet.LAYER_LOCATION, Map.of("head", "helmet")), InfernoModItems.DRAGON_SCALE_ARMOUR_HELMET.get());
            event.registerItem(armour(Modelscale_head_open.LAYER_LOCATION, Map.of("head", "helmet")), InfernoModItems.DRAGON_SCALE_ARMOUR_OPEN_HELMET.get());
            event.registerItem(armour(ModelDchest.LAYER_LOCATION, Map.of("body", "body", "right_arm", "right", "left_arm", "left")), InfernoModItems.DRAGON_SCALE_CHESTPLATE.get());
            event.registerItem(armour(ModelDchestwing.LAYER_LOCATION, Map.of("body", "body", "right_arm", "right", "left_arm", "left")), InfernoModItems.DRAGON_SCALE_ARMOUR_WING_CHESTPLATE.get());
            // Leggings and boots both draw on the legs only, from children named right and left.
            event.registerItem(armour(ModelDlegs.LAYER_LOCATION, Map.of("right_leg", "right", "left_leg", "left")), InfernoModItems.DRAGON_SCALE_ARMOUR_LEGGINGS.get());
            event.registerItem(armour(ModelDboots.LAYER_LOCATION, Map.of("right_leg", "right", "left_leg", "left")), InfernoModItems.DRAGON_SCALE_ARMOUR_BOOTS.get());
        }

        /**
         * worn maps a humanoid part name to the child of the baked layer drawn there; the other
         * humanoid parts stay empty. The layer is baked on each call, once the model set is
         * loaded.
         */
        private static IClientItemExtensions armour(ModelLayerLocation layer, Map<String, String> worn) {
            return new IClientItemExtensions() {
                @Override
                public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
                    // A fresh bake gives every call its own parts, so posing one returned model
                    // never affects another.
                    ModelPart baked = Minecraft.getInstance().getEntityModels().bakeLayer(layer);
                    Map<String, ModelPart> parts = new HashMap<>();
                    for (String name : HUMANOID_PARTS) {
                        // Unworn parts get a part with no cubes and no children, which draws
                        // nothing yet satisfies HumanoidModel's lookups.
                        parts.put(name, worn.containsKey(name) ? baked.getChild(worn.get(name)) : new ModelPart(List.of(), Map.of()));
                    }
                    // The root has no cubes; it only groups the seven parts.
                    HumanoidModel<LivingEntity> armorModel = new HumanoidModel<>(new ModelPart(List.of(), parts));
                    // These flags come from the wearer's model so the armour model starts in the
                    // same crouching, riding and baby state.
                    armorModel.crouching = original.crouching;
                    armorModel.riding = original.riding;
                    armorModel.young = original.young;
                    return armorModel;
                }
            };
        }
    }
}
