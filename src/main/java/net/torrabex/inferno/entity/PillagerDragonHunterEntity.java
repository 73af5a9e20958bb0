/*
 * Defines a hostile mob that never despawns and reuses the pillager sounds. The constructor sets
 * its XP reward and marks it persistent. registerGoals builds its AI: it targets players,
 * villagers and iron golems, and targets ageable mobs only when DragonAttackProcedure agrees. It
 * then moves in with a melee goal whose reach check is its own. The hurt override cancels
 * fire-block and dragon-breath damage, and createAttributes supplies the attribute table for the
 * entity type.
 */
package net.torrabex.inferno.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowMobGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.torrabex.inferno.procedures.DragonAttackProcedure;

public class PillagerDragonHunterEntity extends Monster {
	public PillagerDragonHunterEntity(EntityType<PillagerDragonHunterEntity> type, Level world) {
		super(type, world);
		xpReward = 12;
		setNoAi(false);
		// Together with removeWhenFarAway returning false, this keeps hunters in the world no
		// matter how far away players are.
		setPersistenceRequired();
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// In a GoalSelector the lower number wins when goals conflict. Both true flags require the
		// target to be seen and reachable by a path.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, ServerPlayer.class, true, true));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true, true));
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Villager.class, true, true));
		this.targetSelector.addGoal(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true, true));
		// Ageable mobs are picked only when the normal nearest-target search succeeds and
		// DragonAttackProcedure.execute also returns true for this hunter. Because of
		// short-circuiting, the procedure is not called when no candidate is found.
		this.targetSelector.addGoal(5, new NearestAttackableTargetGoal(this, AgeableMob.class, true, true) {
			public boolean canUse() {
				return super.canUse() && DragonAttackProcedure.execute(PillagerDragonHunterEntity.this);
			}
		});
		// The arguments are a speed multiplier of 1 and true for following the target even when it
		// is out of sight.
		this.goalSelector.addGoal(6, new MeleeAttackGoal(this, 1, true) {
			protected boolean canPerformAttack(LivingEntity entity) {
				// For the reach test, the squared distance must be below the hunter's width
				// squared plus the target's width, which is not squared. For example, a 0.6-wide
				// hunter and a 0.6-wide target give 0.36 + 0.6 = 0.96, which is about 0.98 blocks.
				// The attack cooldown must also be over and the target must be in line of sight.
				return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()
						&& this.mob.getSensing().hasLineOfSight(entity);
			}
		});
		// When the hunter is hurt, it targets its attacker, and setAlertOthers makes nearby mobs
		// of the same class target that attacker too.
		this.targetSelector.addGoal(7, (new HurtByTargetGoal(this)).setAlertOthers());
		// The predicate accepts every difficulty, so breaking doors is not limited to hard mode.
		this.goalSelector.addGoal(8, new BreakDoorGoal(this, e -> true));
		this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
		// The arguments are speed 1, stop distance 10 and search area size 5.
		this.goalSelector.addGoal(10, new FollowMobGoal(this, 1, 10, 5));
		this.goalSelector.addGoal(11, new WaterAvoidingRandomStrollGoal(this, 1));
		this.goalSelector.addGoal(12, new FloatGoal(this));
	}

	@Override
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public SoundEvent getAmbientSound() {
		// Each call looks the sound up by id in the registry, using the vanilla pillager sounds.
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.pillager.ambient"));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.pillager.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.pillager.death"));
	}

	@Override
	public boolean hurt(DamageSource damagesource, float amount) {
		// Returning false cancels the damage outright. Other fire-related types, such as ON_FIRE
		// or LAVA, still reach super.hurt.
		if (damagesource.is(DamageTypes.IN_FIRE))
			return false;
		if (damagesource.is(DamageTypes.DRAGON_BREATH))
			return false;
		return super.hurt(damagesource, amount);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attributes and then sets each stat. For example, 34 health
		// is 17 hearts, and a follow range of 64 lets the targeting goals search 64 blocks out.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.35);
		builder = builder.add(Attributes.MAX_HEALTH, 34);
		builder = builder.add(Attributes.ARMOR, 18);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 14);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		builder = builder.add(Attributes.KNOCKBACK_RESISTANCE, 0.2);
		builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
		return builder;
	}
}
