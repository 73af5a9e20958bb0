// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
