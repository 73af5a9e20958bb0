// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.attachment;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    private final BiFunction<T, HolderLookup.Provider, CompoundTag> writer;
    private final BiFunction<HolderLookup.Provider, CompoundTag, T> reader;
    private final boolean copyOnDeath;

    private AttachmentType(Builder<T> builder) {
        this.defaultValue = builder.defaultValue;
        this.writer = builder.writer;
        this.reader = builder.reader;
        this.copyOnDeath = builder.copyOnDeath;
    }

    public static <S extends INBTSerializable<CompoundTag>> Builder<S> serializable(Supplier<S> defaultValue) {
        Builder<S> builder = new Builder<>(defaultValue);
        builder.writer = (value, provider) -> value.serializeNBT(provider);
        builder.reader = (provider, tag) -> {
            S value = defaultValue.get();
            value.deserializeNBT(provider, tag);
            return value;
        };
        return builder;
    }

    public T createDefault() {
        return defaultValue.get();
    }

    public boolean copyOnDeath() {
        return copyOnDeath;
    }

    public CompoundTag write(T value, HolderLookup.Provider provider) {
        return writer.apply(value, provider);
    }

    public T read(HolderLookup.Provider provider, CompoundTag tag) {
        return reader.apply(provider, tag);
    }

    public static class Builder<T> {
        private final Supplier<T> defaultValue;
        private BiFunction<T, HolderLookup.Provider, CompoundTag> writer;
        private BiFunction<HolderLookup.Provider, CompoundTag, T> reader;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Builder<T> copyOnDeath() {
            copyOnDeath = true;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
