/*
 * Disables a vault's ambient and activation particles by cancelling both particle methods of its
 * client helper at their start, so their bodies never run.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.blocks.entity.VaultBlockEntity;
import com.k1sak1.goetyawaken.common.blocks.entity.vault.VaultSharedData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(VaultBlockEntity.Client.class)
public class VaultParticleSuppressMixin {

    /**
     * The handler repeats the target's parameters before the CallbackInfo to match its signature;
     * the arguments themselves go unused.
     */
    @Inject(method = "spawnAmbientParticles", at = @At("HEAD"), remap = false, cancellable = true)
    private static void grae$cancelAmbientParticles(Level world, BlockPos pos, VaultSharedData sharedData, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * Cancelling at the head skips the whole activation effect, whatever block state or shared
     * data is passed in.
     */
    @Inject(method = "spawnActivateParticles", at = @At("HEAD"), remap = false, cancellable = true)
    private static void grae$cancelActivateParticles(Level world, BlockPos pos, BlockState state, VaultSharedData sharedData, CallbackInfo ci) {
        ci.cancel();
    }
}
