// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

// en_us only: every assets/<namespace>/lang/en_us.json in the classpath directories, read once.
public class Language {
    private static Language instance;

    private final Map<String, String> entries;

    private Language(Map<String, String> entries) {
        this.entries = entries;
    }

    /**
     * Loaded lazily on the first call and never reloaded, while the game installs its language
     * with inject when resources load.
     */
    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language(loadAll());
        }
        return instance;
    }

    public String getOrDefault(String key) {
        return entries.getOrDefault(key, key);
    }

    private static Map<String, String> loadAll() {
        Map<String, String> map = new HashMap<>();
        try {
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
                List<Path> namespaces;
                try (Stream<Path> list = Files.list(Paths.get(url.toURI()))) {
                    namespaces = list.toList();
                }
                for (Path ns : namespaces) {
                    Path file = ns.resolve("lang").resolve("en_us.json");
                    if (Files.isRegularFile(file)) {
                        try (Reader reader = Files.newBufferedReader(file)) {
                            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                                map.put(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the language files", e);
        }
        return map;
    }
}
