/*
 * Client particle for gas. provider returns the factory the particle engine calls for each spawn,
 * passing along the sprite set, and each particle picks one sprite from that set, then drifts for
 * 40 ticks before expiring.
 */
package net.torrabex.inferno.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GasparticleParticle extends TextureSheetParticle {
	/**
	 * The sprite set holds the textures named in particles/gasparticle.json.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, vx, vy, vz) -> new GasparticleParticle(level, x, y, z, vx, vy, vz, spriteSet);
	}

	public GasparticleParticle(ClientLevel level, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(level, x, y, z);
		// setSize sets the collision box, 0.2 blocks each way.
		this.setSize(0.2F, 0.2F);
		this.lifetime = 40;
		// Gas hangs in the air: no gravity, a fraction of the given motion and a slight rise,
		// slowed further by friction.
		this.gravity = 0.0F;
		this.friction = 0.96F;
		// Example: an upward spawn speed of 0.1 becomes 0.02 + 0.01 = 0.03, which friction then
		// cuts by 4% each tick.
		this.xd = vx * 0.2;
		this.yd = vy * 0.2 + 0.01;
		this.zd = vz * 0.2;
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		// Translucent so the gas cloud can be seen through.
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
