/*
 * Stops the wraith necromancer's summoning spell from taking effect by cancelling its cast method
 * before any of its code runs.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer.AbstractWraithNecromancer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Pseudo
@Mixin(AbstractWraithNecromancer.WraithSummoningSpell.class)
public class WraithNecromancerParticleSuppressMixin {

    /**
     * Cancels {@code castSpell} of the wraith summoning spell entirely.
     */
    @Inject(method = "castSpell", at = @At("HEAD"), cancellable = true, remap = false)
    private void grae$cancelMagicSmokeParticle(CallbackInfo ci) {
        // Cancelling here skips every effect of castSpell, not just the smoke particle the
        // handler's name refers to.
        ci.cancel();
    }
}
