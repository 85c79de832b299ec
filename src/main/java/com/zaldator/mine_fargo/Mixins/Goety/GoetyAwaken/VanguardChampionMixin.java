package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton.VanguardChampion;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = VanguardChampion.class, remap = false)
public abstract class VanguardChampionMixin extends Mob {

    protected VanguardChampionMixin() {
        super((EntityType<? extends Mob>) null, (Level) null);
    }

    @Overwrite
    @Override
    public void m_8119_() {
        try {
            super.m_8119_();
        } catch (NoClassDefFoundError e) {
            if (e.getMessage() != null && e.getMessage().contains("WindBlowParticle")) {
                // noop
            } else {
                throw e;
            }
        }
    }
}
