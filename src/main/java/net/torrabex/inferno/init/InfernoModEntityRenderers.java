/*
 * Client-only subscriber that maps three entity types to their renderers when the renderer
 * registration event fires. The hunter gets its own model renderer, and both projectile types use
 * ThrownItemRenderer, which draws the entity as the item it supplies.
 */
package net.torrabex.inferno.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.torrabex.inferno.client.renderer.PillagerDragonHunterRenderer;

@EventBusSubscriber(Dist.CLIENT)
public class InfernoModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity types are resolved with get() here because entity registration is complete
		// before this client event fires.
		event.registerEntityRenderer(InfernoModEntities.PILLAGER_DRAGON_HUNTER.get(), PillagerDragonHunterRenderer::new);
		// ThrownItemRenderer expects the entity to provide an item to render, so these projectile
		// entities must supply one.
		event.registerEntityRenderer(InfernoModEntities.NADDER_SPINE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(InfernoModEntities.FIRE_BOMB_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
