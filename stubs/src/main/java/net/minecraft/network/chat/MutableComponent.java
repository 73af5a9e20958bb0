// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.network.chat;

import javax.annotation.Nullable;
import net.minecraft.locale.Language;

// Holds either a literal text or a translation key.
public class MutableComponent implements Component {
    @Nullable
    private final String text;
    @Nullable
    private final String key;

    MutableComponent(@Nullable String text, @Nullable String key) {
        this.text = text;
        this.key = key;
    }

    @Override
    public String getString() {
        // Nothing can be appended here, unlike the game's text, which joins its siblings.
        return key != null ? Language.getInstance().getOrDefault(key) : text;
    }
}
