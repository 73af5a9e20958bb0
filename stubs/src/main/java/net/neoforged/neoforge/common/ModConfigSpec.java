// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.common;

import net.neoforged.fml.config.IConfigSpec;

// A config layout with defaults. No file is read or written: values stay at their defaults.
public class ModConfigSpec implements IConfigSpec {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    // Stand-in: called by the loader in place of reading the file.
    public void load() {
        loaded = true;
    }

    public static class Builder {
        public Builder push(String path) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public Builder comment(String... comment) {
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return new ConfigValue<>(defaultValue);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class ConfigValue<T> {
        private final T defaultValue;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * This returns the default even before load(), while NeoForge throws until the config is
         * loaded.
         */
        public T get() {
            return defaultValue;
        }
    }
}
