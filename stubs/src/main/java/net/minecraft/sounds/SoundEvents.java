// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

// Several of these are holders in the game; plain events are enough here, except ARMOR_EQUIP_GENERIC.
public final class SoundEvents {
    public static final SoundEvent AXE_STRIP = register("item.axe.strip");
    public static final SoundEvent GENERIC_EXTINGUISH_FIRE = register("block.fire.extinguish");
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = register("entity.experience_orb.pickup");
    public static final SoundEvent FLINTANDSTEEL_USE = register("item.flintandsteel.use");
    public static final SoundEvent EMPTY = register("intentionally_empty");
    public static final SoundEvent PILLAGER_AMBIENT = register("entity.pillager.ambient");
    public static final SoundEvent PILLAGER_HURT = register("entity.pillager.hurt");
    public static final SoundEvent PILLAGER_DEATH = register("entity.pillager.death");
    public static final SoundEvent GENERIC_EAT = register("entity.generic.eat");
    public static final SoundEvent GENERIC_EXPLODE = register("entity.generic.explode");
    public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = registerForHolder("item.armor.equip_generic");

    private SoundEvents() {
    }

    private static SoundEvent register(String path) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(path);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    private static Holder<SoundEvent> registerForHolder(String path) {
        return BuiltInRegistries.SOUND_EVENT.wrapAsHolder(register(path));
    }
}
