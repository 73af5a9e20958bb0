// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// Nothing is drawn, so only the boxes are counted.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    private final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Texture offsets are ignored here, while the game's builder applies them to the boxes added
     * next.
     */
    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder mirror() {
        return this;
    }

    public CubeListBuilder mirror(boolean mirror) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth,
            CubeDeformation deformation) {
        cubes.add(new ModelPart.Cube());
        return this;
    }

    List<ModelPart.Cube> getCubes() {
        return cubes;
    }
}
