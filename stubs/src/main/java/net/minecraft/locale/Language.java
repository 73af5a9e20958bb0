// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

// en_us only: every assets/<namespace>/lang/en_us.json on the classpath, read once.
public class Language {
    private static Language instance;

    private final Map<String, String> entries;

    private Language(Map<String, String> entries) {
        this.entries = entries;
    }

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
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            for (URL url : Collections.list((loader != null ? loader : Language.class.getClassLoader()).getResources("assets"))) {
                List<Path> namespaces;
                try (Stream<Path> list = Files.list(pathOf(url))) {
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

    // A directory on disk, or the same entry inside a jar.
    private static Path pathOf(URL url) throws IOException, URISyntaxException {
        if (url.openConnection() instanceof JarURLConnection jar) {
            return FileSystems.newFileSystem(Paths.get(jar.getJarFileURL().toURI()), (ClassLoader) null).getPath(jar.getEntryName());
        }
        return Paths.get(url.toURI());
    }
}
