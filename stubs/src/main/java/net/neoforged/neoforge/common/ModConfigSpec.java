// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

// A config layout with defaults. No file is read or written: values stay at their defaults.
public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = Collections.unmodifiableList(values);
    }

    public boolean isLoaded() {
        return loaded;
    }

    // Stand-in: called by the loader in place of reading the file.
    public void load() {
        loaded = true;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String path) {
            currentPath.add(path);
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) {
                throw new IllegalStateException("Attempted to pop past the root of the config");
            }
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        // Comments only go into the file, which is never written here.
        public Builder comment(String... comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            ConfigValue<T> value = new ConfigValue<>(List.copyOf(path), defaultValue);
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(new ArrayList<>(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(List<String> path, T defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public List<String> getPath() {
            return path;
        }

        // No file is read, so the loaded value is the default.
        @Override
        public T get() {
            return defaultValue;
        }
    }
}
