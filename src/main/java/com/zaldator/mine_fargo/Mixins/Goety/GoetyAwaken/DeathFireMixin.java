/*
 * Wraps DeathFire's m_8119_ call. A NoClassDefFoundError whose message contains
 * MagicSmokeParticle, or any Exception, ends that call silently; other NoClassDefFoundErrors are
 * rethrown.
 */
package com.zaldator.mine_fargo.Mixins.Goety.GoetyAwaken;

import com.k1sak1.goetyawaken.common.entities.projectiles.DeathFire;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;

@Pseudo
@Mixin(value = DeathFire.class, remap = false)
public abstract class DeathFireMixin extends Entity {
    /**
     * Never run by Mixin; it only satisfies the Entity constructor.
     */
    protected DeathFireMixin() {
        super(null, null);
    }

    @WrapMethod(method = "m_8119_")
    private void grae$tick(Operation<Void> original) {
        try {
            original.call();
        } catch (NoClassDefFoundError e) {
            // 吞掉魔法烟雾实体粒子相关的缺失类错误。
            if (e.getMessage() != null && e.getMessage().contains("MagicSmokeParticle")) {
                return;
            }
            // A null message also ends up here, so the error is rethrown rather than swallowed.
            throw e;
        } catch (Exception ignored) {
            // 忽略其他普通异常。
        }
    }
}
