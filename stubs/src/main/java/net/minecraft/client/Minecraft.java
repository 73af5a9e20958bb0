// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
// The client: start() runs the client registration events and keeps what they registered.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

public class Minecraft {
    private static Minecraft instance;
    public final ParticleEngine particleEngine = new ParticleEngine();
    private EntityModelSet entityModels;
    private EntityRenderDispatcher entityRenderDispatcher;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Minecraft itself has no such method; it builds its instance and its model and renderer sets
     * during its own startup. This stub builds them only here, so getInstance gives null until
     * start has run.
     */
    public static void start(IEventBus modBus) {
        Minecraft minecraft = new Minecraft();
        instance = minecraft;

        Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        layers.forEach((layer, supplier) -> definitions.put(layer, supplier.get()));
        minecraft.entityModels = new EntityModelSet(definitions);

        Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
        minecraft.entityRenderDispatcher = new EntityRenderDispatcher(minecraft.entityModels, renderers);

        modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
        modBus.post(new RegisterClientExtensionsEvent());
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return entityRenderDispatcher;
    }
}
