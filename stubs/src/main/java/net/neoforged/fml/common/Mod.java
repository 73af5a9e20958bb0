// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// The mod's entry class; value() is the mod id.
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();
}
