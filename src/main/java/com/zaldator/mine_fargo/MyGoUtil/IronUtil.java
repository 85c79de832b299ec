/*
 * Decides whether one living entity may hit another, with a single exception for Iron's Spells
 * magic summons: a summon is never attackable by its own summoner.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import net.minecraft.world.entity.LivingEntity;

/**
 * IronsSpellBooks相关工具类
 */
public class IronUtil {
    /**
     * 计算指定实体是否可以攻击目标
     * @param attacked 待检查的实体
     * @param attacker 攻击者
     * @return 攻击者可以攻击target返回true, 否则返回false
     */
    public static boolean canAttack(LivingEntity attacked, LivingEntity attacker) {
        if (attacked instanceof IMagicSummon magicSummonMob) {
            // The null check keeps an unowned summon attackable even when attacker is null, since
            // null == null would otherwise return false.
            if (magicSummonMob.getSummoner() != null && magicSummonMob.getSummoner() == attacker) {
                return false;
            }
        }
        return true;
    }
}
