/*
 * Targets NeoEnderKeeper as a pseudo mixin but declares no members, so nothing in it changes.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.entities.ally.NeoEnderKeeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = NeoEnderKeeper.class, remap = false)
public class DisableWindBlowParticleMixin {
}
