// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    /** getBlockState */
    BlockState m_8055_(BlockPos pos);
}
