// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Holds the layer definitions the client registered and bakes a fresh part tree on request.
package net.minecraft.client.model.geom;

import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = roots;
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        // A layer that was never registered throws NullPointerException in this stub, where
        // Minecraft throws IllegalArgumentException naming the layer.
        return roots.get(layer).bakeRoot();
    }
}
