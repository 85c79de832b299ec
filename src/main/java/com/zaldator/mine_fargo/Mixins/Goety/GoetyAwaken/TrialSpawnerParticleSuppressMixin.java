/*
 * Stops a trial spawner from producing particles by cancelling its client tick and its spawn and
 * item-eject particle methods at their first instruction, so none of their bodies run.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.blocks.entity.trial_spawner.TrialSpawner;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(TrialSpawner.class)
public class TrialSpawnerParticleSuppressMixin {

    /**
     * Cancelling the whole client tick also skips any other client-side work in that method, not
     * only its particles.
     */
    @Inject(method = "tickClient", at = @At("HEAD"), remap = false, cancellable = true)
    private void grae$cancelTrialSpawnerClientParticles(CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * The handler is static because the target method is static, and it takes only the
     * CallbackInfo, which Mixin allows when target arguments are unneeded.
     */
    @Inject(method = "addSpawnParticles", at = @At("HEAD"), remap = false, cancellable = true)
    private static void grae$cancelTrialSpawnerServerParticles(CallbackInfo ci) {
        ci.cancel();
    }

    @Inject(method = "addEjectItemParticles", at = @At("HEAD"), remap = false, cancellable = true)
    private static void grae$cancelTrialSpawnerEjectParticles(CallbackInfo ci) {
        ci.cancel();
    }
}
