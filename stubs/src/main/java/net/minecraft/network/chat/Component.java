// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.network.chat;

// Text shown to a player: plain, or a translation key looked up in en_us.
public interface Component {
    /**
     * There is no style and no siblings here; the text is all there is.
     */
    String getString();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(null, key);
    }
}
