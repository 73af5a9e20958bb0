/*
 * Declares the mod's three entity types in one deferred register and handles the hunter's spawn
 * placement and attribute events. Each holder is filled only when the register, attached to the
 * mod bus in InfernoMod, fires, so get() on a holder is valid only after entity type registration;
 * both handlers here run after that point.
 */
package net.torrabex.inferno.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.torrabex.inferno.entity.FireBombProjectileEntity;
import net.torrabex.inferno.entity.NadderSpineProjectileEntity;
import net.torrabex.inferno.entity.PillagerDragonHunterEntity;

@EventBusSubscriber
public class InfernoModEntities {
	/**
	 * Collects every type below under the inferno namespace; nothing here exists until this
	 * register is attached and fires.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "inferno");
	/**
	 * Sized like a vanilla pillager, so it fits through the same gaps and doors.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PillagerDragonHunterEntity>> PILLAGER_DRAGON_HUNTER = register("pillager_dragon_hunter",
			EntityType.Builder.<PillagerDragonHunterEntity>of(PillagerDragonHunterEntity::new, MobCategory.MONSTER).sized(0.6f, 1.95f));
	/**
	 * Projectiles use MISC and a 0.25 block box; the constructor reference is the type-only
	 * constructor the game uses to recreate the entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NadderSpineProjectileEntity>> NADDER_SPINE_PROJECTILE = register("nadder_spine_projectile",
			EntityType.Builder.<NadderSpineProjectileEntity>of(NadderSpineProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<FireBombProjectileEntity>> FIRE_BOMB_PROJECTILE = register("fire_bomb_projectile",
			EntityType.Builder.<FireBombProjectileEntity>of(FireBombProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	/**
	 * The type is built inside the supplier, so it only exists once entity types are registered.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		// The name becomes both the registry path under inferno and the id passed to build.
		return REGISTRY.register(name, () -> builder.build(name));
	}

	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// Passes the same event on to PillagerDragonHunterEntity.init.
		PillagerDragonHunterEntity.init(event);
	}

	/**
	 * Without this the hunter has no attributes and fails as soon as it is created.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The hunter's type is a living mob, so it needs this attribute entry before any instance
		// is built.
		event.put(PILLAGER_DRAGON_HUNTER.get(), PillagerDragonHunterEntity.createAttributes().build());
	}
}
