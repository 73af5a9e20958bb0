// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.neoforged.api.distmarker.Dist;

// Its static @SubscribeEvent methods are registered by the loader on the sides given.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
