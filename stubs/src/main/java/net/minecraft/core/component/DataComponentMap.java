// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;

// An immutable view of components.
public interface DataComponentMap {
    DataComponentMap EMPTY = new SimpleComponentMap(Map.of());

    @Nullable
    <T> T get(DataComponentType<? extends T> type);

    Set<DataComponentType<?>> keySet();

    default boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    static Builder builder() {
        return new Builder();
    }

    final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, @Nullable T value) {
            if (value == null) {
                values.remove(type);
            } else {
                values.put(type, value);
            }
            return this;
        }

        public Builder addAll(DataComponentMap map) {
            for (DataComponentType<?> type : map.keySet()) {
                values.put(type, map.get(type));
            }
            return this;
        }

        public DataComponentMap build() {
            return values.isEmpty() ? EMPTY : new SimpleComponentMap(new LinkedHashMap<>(values));
        }
    }
}

final class SimpleComponentMap implements DataComponentMap {
    private final Map<DataComponentType<?>, Object> values;

    SimpleComponentMap(Map<DataComponentType<?>, Object> values) {
        this.values = Collections.unmodifiableMap(values);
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

    @Override
    public boolean equals(Object o) {
        return o instanceof SimpleComponentMap other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
