// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

// The attributes (and their base values) that every entity of one type starts with.
public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> baseValues;

    private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    public static Builder builder() {
        return new Builder();
    }

    Map<Holder<Attribute>, Double> baseValues() {
        return baseValues;
    }

    public static class Builder {
        // Keyed by the attribute itself, so two holders of one attribute count once.
        private final Map<Attribute, Holder<Attribute>> holders = new LinkedHashMap<>();
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder add(Holder<Attribute> attribute) {
            return add(attribute, attribute.value().getDefaultValue());
        }

        public Builder add(Holder<Attribute> attribute, double baseValue) {
            holders.putIfAbsent(attribute.value(), attribute);
            values.put(attribute.value(), baseValue);
            return this;
        }

        public AttributeSupplier build() {
            Map<Holder<Attribute>, Double> result = new LinkedHashMap<>();
            values.forEach((attribute, value) -> result.put(holders.get(attribute), value));
            return new AttributeSupplier(result);
        }
    }
}
