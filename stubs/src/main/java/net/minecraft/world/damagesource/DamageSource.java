// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

// One hit: its kind, what struck (the direct entity, e.g. an arrow) and who is to blame (e.g. the archer).
public class DamageSource {
    private final ResourceKey<DamageType> key;
    private final DamageType type;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.key = key;
        this.type = new DamageType(key.location().getPath());
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public boolean is(ResourceKey<DamageType> other) {
        return key == other;
    }

    public DamageType type() {
        return type;
    }

    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }

    @Nullable
    public Entity getDirectEntity() {
        return directEntity;
    }
}
