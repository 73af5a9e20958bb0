// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

// One hit: its kind and who is to blame (e.g. the archer).
public class DamageSource {
    private final ResourceKey<DamageType> key;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> key, @Nullable Entity causingEntity) {
        this.key = key;
        this.causingEntity = causingEntity;
    }

    public boolean is(ResourceKey<DamageType> other) {
        // Compares keys by identity here; the game asks the type's holder.
        return key == other;
    }

    @Nullable
    public Entity getEntity() {
        return causingEntity;
    }
}
