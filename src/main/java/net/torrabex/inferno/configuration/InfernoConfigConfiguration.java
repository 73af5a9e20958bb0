/*
 * Builds the mod's config spec once, in the static initializer. Two double values are defined
 * inside a structure_spawn_rate section, and then the spec is built from the builder.
 */
package net.torrabex.inferno.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class InfernoConfigConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> NESTSPAWNRATE;
	public static final ModConfigSpec.ConfigValue<Double> SHIPSPAWNRATE;
	static {
		BUILDER.push("structure_spawn_rate");
		NESTSPAWNRATE = BUILDER.comment("Spawn rate for all nest structures [ Max 1.0 ]").define("nestspawnrate", 0.01);
		SHIPSPAWNRATE = BUILDER.comment("Spawn rate for all ship structures [ Max 1.0 ]").define("shipspawnrate", 0.01);
		// The pop must come before build so the section is closed. Both values default to 0.01.
		// The "Max 1.0" appears only in the comment text; define sets no range check.
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
