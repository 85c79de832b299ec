// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** nextDouble */
    double m_188500_();

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** create */
    static RandomSource m_216327_() {
        // Wraps java.util.Random, where the game's create returns its own LegacyRandomSource.
        Random random = new Random();
        return new RandomSource() {
            public double m_188500_() {
                return random.nextDouble();
            }

            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }
        };
    }
}
