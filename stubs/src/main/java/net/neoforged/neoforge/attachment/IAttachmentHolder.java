// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;
import javax.annotation.Nullable;

public interface IAttachmentHolder {
    boolean hasData(AttachmentType<?> type);

    // Creates the default value on first access.
    <T> T getData(AttachmentType<T> type);

    @Nullable
    <T> T setData(AttachmentType<T> type, T data);

    default <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }
}
