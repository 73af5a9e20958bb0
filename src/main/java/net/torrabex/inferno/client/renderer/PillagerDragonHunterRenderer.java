/*
 * Draws the pillager dragon hunter mob on the client. The constructor bakes the layer at
 * Modeldragon_hunter.LAYER_LOCATION into a model instance, and getTextureLocation gives one fixed
 * texture for every entity.
 */
package net.torrabex.inferno.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.torrabex.inferno.client.model.Modeldragon_hunter;
import net.torrabex.inferno.entity.PillagerDragonHunterEntity;

public class PillagerDragonHunterRenderer extends MobRenderer<PillagerDragonHunterEntity, Modeldragon_hunter<PillagerDragonHunterEntity>> {
	public PillagerDragonHunterRenderer(EntityRendererProvider.Context context) {
		// The third argument, 0.5f, is the radius of the shadow that MobRenderer draws under the
		// mob.
		super(context, new Modeldragon_hunter<PillagerDragonHunterEntity>(context.bakeLayer(Modeldragon_hunter.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(PillagerDragonHunterEntity entity) {
		// The same path is parsed on every call and ignores the entity, so every hunter uses this
		// one texture.
		return ResourceLocation.parse("inferno:textures/entities/dragon_hunter.png");
	}
}
