// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Keeps the providers; a sprite set holds the "textures" of assets/<ns>/particles/<path>.json.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        List<TextureAtlasSprite> sprites = readSprites(BuiltInRegistries.PARTICLE_TYPE.getKey(type));
        // Reads the textures list once, at registration, while Minecraft fills sprite sets later
        // when resources reload.
        providers.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> ParticleProvider<T> getProvider(ParticleType<T> type) {
        return (ParticleProvider<T>) providers.get(type);
    }

    private static List<TextureAtlasSprite> readSprites(ResourceLocation id) {
        String path = "assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json";
        // Reads only the first copy on the classpath, through the context class loader, not from
        // resource packs.
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<TextureAtlasSprite> sprites = new ArrayList<>();
            for (JsonElement texture : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("textures")) {
                sprites.add(new TextureAtlasSprite(ResourceLocation.parse(texture.getAsString())));
            }
            return sprites;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
