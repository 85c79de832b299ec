/*
 * Wraps the entity's m_8119_ call. A NoClassDefFoundError whose message mentions
 * GatherTrailParticle is swallowed, and so is any Exception. Other NoClassDefFoundErrors are
 * rethrown, and any other Error propagates.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = AbstractNamelessOne.class, remap = false)
public abstract class AbstractNamelessOneMixin extends AbstractNecromancer {

    /**
     * Exists only so the class compiles against the superclass constructor; Mixin does not run
     * mixin constructors, so the null arguments are never used.
     */
    protected AbstractNamelessOneMixin() {
        super(null, null);
    }

    @WrapMethod(method = "m_8119_")
    private void grae$tick(Operation<Void> original) {
        try {
            original.call();
        } catch (NoClassDefFoundError e) {
            // 吞掉客户端粒子类缺失错误
            if (e.getMessage() != null && e.getMessage().contains("GatherTrailParticle")) {
                // 什么都不做
            } else {
                throw e; // 其他错误照旧抛出
            }
        } catch (Exception e) {
            // 也可以吞掉普通异常，避免任何小问题崩溃
        }
    }
}
