// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

// The attributes (and their base values) that every entity of one type starts with.
public class AttributeSupplier {
    // Keyed by the attribute itself, so any holder of one attribute finds it.
    private final Map<Attribute, Double> baseValues;

    private AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = baseValues;
    }

    public static Builder builder() {
        return new Builder();
    }

    // An attribute the type lacks reads as the attribute's default (the game would fail).
    public double getValue(Holder<Attribute> attribute) {
        return baseValues.getOrDefault(attribute.value(), attribute.value().getDefaultValue());
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder add(Holder<Attribute> attribute, double baseValue) {
            values.put(attribute.value(), baseValue);
            return this;
        }

        /**
         * The built supplier keeps the builder's own map, so later add calls still change it; the
         * game's builder refuses adds once built.
         */
        public AttributeSupplier build() {
            return new AttributeSupplier(values);
        }
    }
}
