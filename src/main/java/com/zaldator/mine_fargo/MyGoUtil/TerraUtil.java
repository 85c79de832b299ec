/*
 * Reports that TerraEntity summons can never be attacked while every other living entity can; the
 * attacker plays no part in the check.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import net.minecraft.world.entity.LivingEntity;

import org.confluence.terraentity.api.entity.ISummonMob;

/**
 * TerraEntity相关工具类
 */
public class TerraUtil {
    /**
     * 计算指定实体是否可以攻击目标
     * @param attacked 待检查的实体
     * @return 攻击者可以攻击target返回true, 否则返回false
     */
    public static boolean canAttack(LivingEntity attacked) {
        if (attacked instanceof ISummonMob) {
            return false;
        }
        return true;
    }
}
