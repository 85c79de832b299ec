// Stand-in for GoetyAwaken (host stand-in, see README): a trial spawner's particle side, only the three methods the
// mod's mixin cancels at HEAD; particles do nothing here.
package com.k1sak1.goetyawaken.common.blocks.entity.trial_spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class TrialSpawner {
    public void tickClient(Level level, BlockPos pos, boolean ominous) {
    }

    public static void addSpawnParticles(Level level, BlockPos pos, RandomSource random, SimpleParticleType particle) {
    }

    public static void addEjectItemParticles(Level level, BlockPos pos, RandomSource random) {
    }
}
