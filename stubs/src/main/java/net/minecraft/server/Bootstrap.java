// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

// Registers the game's own entries by initialising the classes that hold them.
public final class Bootstrap {
    public static void bootStrap() {
        touch(SoundEvents.EMPTY);
        touch(MobEffects.POISON);
        touch(Attributes.MAX_HEALTH);
        touch(Blocks.AIR);
        touch(Items.AIR);
        touch(EntityType.PLAYER);
        touch(ParticleTypes.SMOKE);
        touch(VillagerProfession.FISHERMAN);
        touch(CreativeModeTabs.NATURAL_BLOCKS);
        touch(Enchantments.FORTUNE);
        touch(NeoForgeRegistries.ATTACHMENT_TYPES);
    }

    /**
     * Empty: reading the field is what forces the class to initialise; the game's bootStrap also
     * freezes the registries.
     */
    private static void touch(Object value) {
    }
}
