// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.level.block;

// Plain constants: block sounds are not played by the stand-in.
public final class SoundType {
    public static final SoundType WOOD = new SoundType();
    public static final SoundType GRASS = new SoundType();
    public static final SoundType STONE = new SoundType();

    private SoundType() {
    }
}
