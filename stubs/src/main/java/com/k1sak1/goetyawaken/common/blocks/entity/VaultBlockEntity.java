// Stand-in for GoetyAwaken (host stand-in, see README): a vault, only its Client particle methods the mod's mixin
// cancels at HEAD; particles do nothing here.
package com.k1sak1.goetyawaken.common.blocks.entity;

import com.k1sak1.goetyawaken.common.blocks.entity.vault.VaultSharedData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class VaultBlockEntity {
    public static final class Client {
        private Client() {
        }

        public static void spawnAmbientParticles(Level level, BlockPos pos, VaultSharedData sharedData) {
        }

        public static void spawnActivateParticles(Level level, BlockPos pos, BlockState state, VaultSharedData sharedData) {
        }
    }
}
