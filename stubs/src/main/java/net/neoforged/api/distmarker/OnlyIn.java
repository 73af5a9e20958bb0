// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.api.distmarker;

// Marks code that exists on one side only.
public @interface OnlyIn {
    Dist value();
}
