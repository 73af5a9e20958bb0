// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private DamageSource of(ResourceKey<DamageType> key, @Nullable Entity causing) {
        return new DamageSource(key, causing);
    }

    public DamageSource magic() {
        return of(DamageTypes.MAGIC, null);
    }

    public DamageSource generic() {
        return of(DamageTypes.GENERIC, null);
    }

    public DamageSource inFire() {
        return of(DamageTypes.IN_FIRE, null);
    }

    public DamageSource onFire() {
        return of(DamageTypes.ON_FIRE, null);
    }

    public DamageSource dragonBreath() {
        return of(DamageTypes.DRAGON_BREATH, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return of(DamageTypes.MOB_ATTACK, mob);
    }

    public DamageSource playerAttack(Player player) {
        return of(DamageTypes.PLAYER_ATTACK, player);
    }

    public DamageSource thrown(Entity projectile, @Nullable Entity thrower) {
        // The projectile is dropped here; the game keeps it as the direct entity.
        return of(DamageTypes.THROWN, thrower);
    }

    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
        // The source entity is dropped here as well.
        return of(DamageTypes.EXPLOSION, attacker);
    }
}
