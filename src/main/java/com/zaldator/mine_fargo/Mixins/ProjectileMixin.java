/*
 * Adds a per-projectile target mode to Projectile. The mode is a nullable predicate read and
 * written through WTCTargetMode. A hook at the start of m_8119_ calls
 * MyGoEntityUtil.moveTowardsTarget whenever a mode is set; setting null stops it.
 */
package com.zaldator.mine_fargo.Mixins;

import com.zaldator.mine_fargo.MyGoUtil.MyGoEntityUtil;
import com.zaldator.mine_fargo.MyGoUtil.WTCTargetMode;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 投射物的目标模式：设置后每刻朝模式允许的最近目标追踪
 */
@Mixin(Projectile.class)
public abstract class ProjectileMixin implements WTCTargetMode {
    @Unique
    @Nullable
    private Predicate<Entity> mmt$mode;

    @Override
    @Nullable
    public Predicate<Entity> mmt$getMode() {
        return mmt$mode;
    }

    @Override
    public void mmt$setMode(Predicate<Entity> mode) {
        mmt$mode = mode;
    }

    /**
     * remap=false keeps the target name m_8119_ exactly as written. The hook never cancels, so the
     * original body still runs afterwards.
     */
    @Inject(method = "m_8119_", at = @At("HEAD"), remap = false)
    private void mmt$track(CallbackInfo ci) {
        if (mmt$mode != null) {
            MyGoEntityUtil.moveTowardsTarget((Entity) (Object) this);
        }
    }
}
