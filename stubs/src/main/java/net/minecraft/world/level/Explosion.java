// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// No block ever breaks here; the blast only hurts (and with fire, ignites) living entities in reach.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;

    // The interaction only says which blocks may break; none do here.
    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, boolean fire,
            Level.ExplosionInteraction interaction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
    }

    public void explode() {
        double reach = radius * 2.0;
        AABB box = new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        Vec3 center = new Vec3(x, y, z);
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, box, e -> e != source)) {
            double distance = Math.sqrt(target.distanceToSqr(center)) / reach;
            if (distance > 1.0) {
                continue;
            }
            // Full strength at the centre, nothing at the edge of the reach.
            double strength = 1.0 - distance;
            // Unlike the game, no block exposure scales the strength, the damage is not truncated
            // to a whole number, and no knockback is applied.
            float damage = (float) ((strength * strength + strength) / 2.0 * 7.0 * reach + 1.0);
            target.hurt(level.damageSources().explosion(source, getIndirectSourceEntity()), damage);
            if (fire) {
                // The game places fire blocks instead and never sets entities alight here.
                target.igniteForSeconds(8.0F);
            }
        }
    }

    // Who is to blame: a projectile's owner, or the living entity that caused it.
    @Nullable
    public LivingEntity getIndirectSourceEntity() {
        if (source instanceof Projectile projectile && projectile.getOwner() instanceof LivingEntity owner) {
            return owner;
        }
        return source instanceof LivingEntity living ? living : null;
    }
}
