/*
 * Loads the mod and registers the dragon and boar entity types once per run. Before each test it
 * builds a new server, overworld and player. It also offers helpers to spawn entities, advance the
 * world and put an item in the main hand. Test classes share the static entity types, but each
 * test gets its own world.
 */
package net.torrabex.inferno;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Loads the mod once as the client in the host stand-in, then gives each test a fresh world with
 * one player. The dragons the mod lists come from another mod, so the tests register them here.
 */
public abstract class InfernoTestBase {
	/**
	 * These fields are static and set only on the first load, so later test classes do not
	 * register the same ids again.
	 */
	protected static EntityType<Dragon> NIGHTFURY;
	protected static EntityType<Dragon> MONSTROUSNIGHTMARE;
	protected static EntityType<Dragon> GRONCKLE;
	/** A mob the mod does not list, and whose id names no dragon. */
	protected static EntityType<Boar> BOAR;

	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeAll
	static void loadMod() {
		// The mod loads before every test class, but only the registration below is guarded by the
		// null check.
		ModLoader.load(Dist.CLIENT);
		if (NIGHTFURY == null) {
			NIGHTFURY = dragon("bookofdragons:nightfury");
			MONSTROUSNIGHTMARE = dragon("bookofdragons:monstrousnightmare");
			GRONCKLE = dragon("bookofdragons:gronckle");
			// The boar is 0.9 by 0.9, and each dragon is 1.5 by 1.5.
			BOAR = Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse("test:boar"),
					EntityType.Builder.<Boar>of(Boar::new, MobCategory.CREATURE).sized(0.9f, 0.9f).build("boar"));
		}
	}

	private static EntityType<Dragon> dragon(String id) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.parse(id),
				EntityType.Builder.<Dragon>of(Dragon::new, MobCategory.CREATURE).sized(1.5f, 1.5f).build(id));
	}

	@BeforeEach
	void newWorld() {
		// A new server for every test, so no entity, block, sound or particle from an earlier test
		// remains.
		server = new MinecraftServer();
		level = server.overworld();
		player = new ServerPlayer(server, level, "Hiccup");
	}

	protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.create(level);
		// Places the entity at the given spot with zero yaw and pitch, then adds it to the level.
		// The returned value is typed by the entity type, so spawn(NIGHTFURY, ...) gives a Dragon.
		entity.moveTo(x, y, z, 0, 0);
		level.addFreshEntity(entity);
		return entity;
	}

	protected void tick(int ticks) {
		// Each step runs one level tick, so tick(0) does nothing.
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** Puts a new stack of the item in the player's main hand and returns it. */
	protected ItemStack hold(ItemLike item) {
		ItemStack stack = new ItemStack(item);
		// Replaces whatever the player held. The returned stack is the one in hand, so changes to
		// it show in the hand.
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * One class serves all three dragon types, which differ only by registry id.
	 */
	public static class Dragon extends TamableAnimal {
		public Dragon(EntityType<? extends Dragon> type, Level level) {
			super(type, level);
		}
	}

	/**
	 * A plain pathfinding mob, neither tamable nor a dragon.
	 */
	public static class Boar extends PathfinderMob {
		public Boar(EntityType<? extends Boar> type, Level level) {
			super(type, level);
		}
	}
}
