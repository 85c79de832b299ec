/*
 * Lets a projectile carry a target filter, which both MyGoEntityUtil steering methods read to
 * decide which entities it may home in on.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

/**
 * WTCTargetMode 接口，用于标记实体的目标模式。
 */
public interface WTCTargetMode {
    /**
     * A null result means no mode is set, and both steering methods then accept every entity.
     */
    @Nullable
    Predicate<Entity> mmt$getMode();
    void mmt$setMode(Predicate<Entity> mode);
}
