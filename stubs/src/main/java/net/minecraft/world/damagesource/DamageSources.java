// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private DamageSource of(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(key, direct, causing);
    }

    public DamageSource magic() {
        return of(DamageTypes.MAGIC, null, null);
    }

    public DamageSource generic() {
        return of(DamageTypes.GENERIC, null, null);
    }

    public DamageSource inFire() {
        return of(DamageTypes.IN_FIRE, null, null);
    }

    public DamageSource onFire() {
        return of(DamageTypes.ON_FIRE, null, null);
    }

    public DamageSource lava() {
        return of(DamageTypes.LAVA, null, null);
    }

    public DamageSource dragonBreath() {
        return of(DamageTypes.DRAGON_BREATH, null, null);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return of(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return of(DamageTypes.PLAYER_ATTACK, player, player);
    }

    public DamageSource thrown(Entity projectile, @Nullable Entity thrower) {
        return of(DamageTypes.THROWN, projectile, thrower);
    }

    public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity shooter) {
        return of(DamageTypes.MOB_PROJECTILE, projectile, shooter);
    }

    // Blamed on someone, it is a player-made explosion (as the game names it), else a plain one.
    public DamageSource explosion(@Nullable Entity source, @Nullable Entity attacker) {
        return of(attacker != null && source != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, source, attacker);
    }
}
