// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.attributes;

// A number an entity has (health, speed...), with the value used when an entity's type gives none.
public class Attribute {
    /**
     * Holds only a default; the game's attribute also has a description key.
     */
    private final double defaultValue;

    public Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }
}
