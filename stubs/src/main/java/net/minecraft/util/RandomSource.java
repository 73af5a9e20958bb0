// Stand-in for the Minecraft 1.21.1 / NeoForge 21.1 host.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int nextInt(int bound);

    float nextFloat();

    double nextGaussian();

    void setSeed(long seed);

    /**
     * Backed by java.util.Random here; the game's RandomSource also has nextDouble, nextBoolean
     * and fork, which this stub does not.
     */
    static RandomSource create() {
        return wrap(new Random());
    }

    static RandomSource create(long seed) {
        return wrap(new Random(seed));
    }

    private static RandomSource wrap(Random random) {
        return new RandomSource() {
            @Override
            public int nextInt(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float nextFloat() {
                return random.nextFloat();
            }

            @Override
            public double nextGaussian() {
                return random.nextGaussian();
            }

            @Override
            public void setSeed(long seed) {
                random.setSeed(seed);
            }
        };
    }
}
