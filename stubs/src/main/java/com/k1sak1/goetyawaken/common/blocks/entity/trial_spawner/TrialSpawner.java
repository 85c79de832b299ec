// Stand-in for GoetyAwaken (host stand-in, see README): a trial spawner's particle side; each method counts the
// particles it spawns (the mod's mixin cancels all three at HEAD).
package com.k1sak1.goetyawaken.common.blocks.entity.trial_spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class TrialSpawner {
    /** Host: particles spawned by any trial spawner. */
    public static int particlesSpawned;

    /** One client tick: a flame above the spawner, twice as many when ominous. */
    public void tickClient(Level level, BlockPos pos, boolean ominous) {
        spawn(level, pos, level.f_46441_, ParticleTypes.f_123789_, ominous ? 2 : 1);
    }

    /** A mob spawned: 20 particles around the spot. */
    public static void addSpawnParticles(Level level, BlockPos pos, RandomSource random, SimpleParticleType particle) {
        spawn(level, pos, random, particle, 20);
    }

    /** A reward ejected: 10 particles. */
    public static void addEjectItemParticles(Level level, BlockPos pos, RandomSource random) {
        spawn(level, pos, random, ParticleTypes.f_123748_, 10);
    }

    private static void spawn(Level level, BlockPos pos, RandomSource random, SimpleParticleType particle, int count) {
        for (int i = 0; i < count; i++) {
            level.m_7106_(particle, pos.m_123341_() + random.m_188500_(), pos.m_123342_() + random.m_188500_(),
                    pos.m_123343_() + random.m_188500_(), 0, 0, 0);
            particlesSpawned++;
        }
    }
}
