// Stand-in for GoetyAwaken (host stand-in, see README): a vault; its Client particle methods count what they spawn
// (the mod's mixin cancels them at HEAD).
package com.k1sak1.goetyawaken.common.blocks.entity;

import com.k1sak1.goetyawaken.common.blocks.entity.vault.VaultSharedData;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VaultBlockEntity extends BlockEntity {
    private final VaultSharedData sharedData = new VaultSharedData();

    public VaultBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public VaultSharedData getSharedData() {
        return sharedData;
    }

    public static final class Client {
        /** Host: particles these methods spawned. */
        public static int particlesSpawned;

        private Client() {
        }

        /** One flame, and one more while players are connected. */
        public static void spawnAmbientParticles(Level level, BlockPos pos, VaultSharedData sharedData) {
            spawn(level, pos, sharedData.hasConnectedPlayers() ? 2 : 1);
        }

        /** A burst of 20 when the vault opens. */
        public static void spawnActivateParticles(Level level, BlockPos pos, BlockState state, VaultSharedData sharedData) {
            spawn(level, pos, 20);
        }

        private static void spawn(Level level, BlockPos pos, int count) {
            for (int i = 0; i < count; i++) {
                level.m_7106_(ParticleTypes.f_123789_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 0, 0.1, 0);
                particlesSpawned++;
            }
        }
    }
}
