// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.resources;

// A "namespace:path" id; the namespace defaults to minecraft.
public final class ResourceLocation {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        check(namespace, false, namespace, path);
        check(path, true, namespace, path);
        this.namespace = namespace;
        this.path = path;
    }

    private static void check(String part, boolean slashAllowed, String namespace, String path) {
        if (part.isEmpty() && !slashAllowed) {
            throw new IllegalArgumentException("Empty namespace in location: " + namespace + ":" + path);
        }
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            boolean ok = (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.'
                    || (slashAllowed && c == '/');
            if (!ok) {
                throw new IllegalArgumentException("Bad character '" + c + "' in location: " + namespace + ":" + path);
            }
        }
    }

    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        if (colon < 0) {
            return new ResourceLocation("minecraft", id);
        }
        String ns = colon == 0 ? "minecraft" : id.substring(0, colon);
        return new ResourceLocation(ns, id.substring(colon + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
