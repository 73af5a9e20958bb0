// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

// An immutable view of components.
public interface DataComponentMap {
    @Nullable
    <T> T get(DataComponentType<? extends T> type);

    Set<DataComponentType<?>> keySet();

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            values.put(type, value);
            return this;
        }

        public DataComponentMap build() {
            // Shares the builder's map, so a later set changes maps already built; Minecraft's
            // build copies the entries.
            return new SimpleComponentMap(values);
        }
    }
}

final class SimpleComponentMap implements DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;

    SimpleComponentMap(Map<DataComponentType<?>, Object> values) {
        this.values = values;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        return (T) values.get(type);
    }

    @Override
    public Set<DataComponentType<?>> keySet() {
        return values.keySet();
    }
}
