/*
 * Gives other code write access to a blaze burner block entity's active fuel type and remaining
 * burn time by casting the entity to this interface.
 */
package com.zaldator.mine_fargo.Mixins.Create;

import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.gen.Accessor;

@Pseudo
@Mixin(BlazeBurnerBlockEntity.class)
public interface BlazeBurnerMixin {
    @Accessor("activeFuel")
    void setActiveFuel(BlazeBurnerBlockEntity.FuelType fuelType);

    @Accessor("remainingBurnTime")
    void setRemainingBurnTime(int remainingBurnTime);
}
