// Stand-in for Create (host stand-in, see README): a blaze burner's fuel and burn time. The fields stay private and
// without setters, as in Create; the mod writes them through a Mixin @Accessor.
package com.simibubi.create.content.processing.burner;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BlazeBurnerBlockEntity extends BlockEntity {
    public enum FuelType { NONE, NORMAL, SPECIAL }

    private FuelType activeFuel = FuelType.NONE;
    private int remainingBurnTime;

    public BlazeBurnerBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public FuelType getActiveFuel() {
        return activeFuel;
    }

    public int getRemainingBurnTime() {
        return remainingBurnTime;
    }
}
