// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.core.component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.nbt.Tag;

// A kind of item stack component. encode/decode are null when the component is not saved.
public final class DataComponentType<T> {
    private static final Map<String, DataComponentType<?>> BY_ID = new ConcurrentHashMap<>();

    private final String id;
    @Nullable
    private final Function<T, Tag> encode;
    @Nullable
    private final Function<Tag, T> decode;

    /**
     * Adding to a static map by id has no counterpart in the game, where component types are
     * registry entries with codecs.
     */
    public DataComponentType(String id, @Nullable Function<T, Tag> encode, @Nullable Function<Tag, T> decode) {
        this.id = id;
        this.encode = encode;
        this.decode = decode;
        BY_ID.put(id, this);
    }

    public String id() {
        return id;
    }

    public boolean isSaved() {
        return encode != null;
    }

    public Tag encode(T value) {
        return encode.apply(value);
    }

    public T decode(Tag tag) {
        return decode.apply(tag);
    }

    @Nullable
    public static DataComponentType<?> byId(String id) {
        return BY_ID.get(id);
    }
}
