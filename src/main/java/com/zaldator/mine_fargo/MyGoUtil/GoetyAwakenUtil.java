/*
 * Copies the value of m_21233_() from an AbstractNamelessOne into its DamageCapManager as the
 * maximum combat progress, doing nothing when no manager is attached.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.damagecap.DamageCapManager;

/**
 * GoetyAwaken相关工具类
 */
public class GoetyAwakenUtil {
    /**
     * 将伤害上限管理器的最大战斗进度设为该实体的最大生命值
     */
    public static void setMaxCombatProgress(AbstractNamelessOne nameless) {
        DamageCapManager dcm = nameless.getDamageCapManager();
        // Entities whose getDamageCapManager() returns null are skipped rather than failing.
        if(dcm!=null) {
            dcm.setMaxCombatProgress(nameless.m_21233_());
        }
    }
}
