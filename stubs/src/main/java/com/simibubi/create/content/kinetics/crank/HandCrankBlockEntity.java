// Stand-in for Create (host stand-in, see README): the hand crank's block entity, a plain block entity here.
package com.simibubi.create.content.kinetics.crank;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HandCrankBlockEntity extends BlockEntity {
    public HandCrankBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}
