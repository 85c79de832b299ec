/*
 * Wraps VanguardChampion's m_8119_ call and discards only a NoClassDefFoundError whose message
 * contains WindBlowParticle. Every other error or exception from the original call propagates
 * unchanged.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton.VanguardChampion;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = VanguardChampion.class, remap = false)
public abstract class VanguardChampionMixin extends Mob {

    protected VanguardChampionMixin() {
        // The casts give the null arguments the Mob constructor's parameter types; Mixin never
        // runs this constructor.
        super((EntityType<? extends Mob>) null, (Level) null);
    }

    @WrapMethod(method = "m_8119_")
    private void grae$tick(Operation<Void> original) {
        try {
            original.call();
        } catch (NoClassDefFoundError e) {
            if (e.getMessage() != null && e.getMessage().contains("WindBlowParticle")) {
                // noop
            } else {
                // Also reached when the message is null.
                throw e;
            }
        }
    }
}
