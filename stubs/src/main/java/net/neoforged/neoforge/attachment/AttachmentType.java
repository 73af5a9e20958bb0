// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.attachment;

import java.util.function.BiFunction;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.common.util.INBTSerializable;

// Describes a piece of data attached to a holder: its default and how it is saved.
public final class AttachmentType<T> {
    private final Supplier<T> defaultValue;
    @Nullable
    private final BiFunction<T, HolderLookup.Provider, CompoundTag> writer;
    @Nullable
    private final BiFunction<HolderLookup.Provider, CompoundTag, T> reader;
    private final boolean copyOnDeath;

    private AttachmentType(Builder<T> builder) {
        this.defaultValue = builder.defaultValue;
        this.writer = builder.writer;
        this.reader = builder.reader;
        this.copyOnDeath = builder.copyOnDeath;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue);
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

    public boolean isSerializable() {
        return writer != null;
    }

    public CompoundTag write(T value, HolderLookup.Provider provider) {
        if (writer == null) {
            throw new IllegalStateException("Attachment type is not serializable");
        }
        return writer.apply(value, provider);
    }

    public T read(HolderLookup.Provider provider, CompoundTag tag) {
        if (reader == null) {
            throw new IllegalStateException("Attachment type is not serializable");
        }
        return reader.apply(provider, tag);
    }

    public static class Builder<T> {
        private final Supplier<T> defaultValue;
        @Nullable
        private BiFunction<T, HolderLookup.Provider, CompoundTag> writer;
        @Nullable
        private BiFunction<HolderLookup.Provider, CompoundTag, T> reader;
        private boolean copyOnDeath;

        private Builder(Supplier<T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        // Only saved data can be carried over a death.
        public Builder<T> copyOnDeath() {
            if (writer == null) {
                throw new IllegalStateException("copyOnDeath needs a serializable attachment");
            }
            copyOnDeath = true;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
