/*
 * When a living attacker that passes the vizier soul stone check and has no summon cooldown hurts
 * something, it may spawn an allied Irk at its own position. The chance comes from config and
 * rises when the victim is low on health, and each summon stores a cooldown in the attacker's
 * persistent data.
 */
package com.zaldator.mine_fargo.Event.Goety;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.illager.AllyIrk;
import com.Polarice3.Goety.utils.MobUtil;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;
import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GoetyHurtEvent {
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void hurt(LivingHurtEvent event) {
        LivingEntity attacked = event.getEntity();
        Random random = new Random();
        // Only damage whose source resolves to a living entity qualifies, so environmental damage
        // skips the handler.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            // A missing cooldown key reads as 0, so an attacker that never summoned passes.
            if (attacked != null && MyGoUtil.hasGoetyEntity(attacker, MyGoItemRegister.VizierSoulStone.get()) &&
                attacker.getPersistentData().m_128451_("mine_fargo:vizier_soul_stone_summon_cooldown") == 0){

                // 获取伊尔克仆从数量
                List<AllyIrk> irks = attacker.f_19853_.m_45976_(AllyIrk.class, attacker.m_20191_().m_82400_(32));
                // Counts every allied Irk in the attacker's box grown by 32 blocks per side,
                // whoever owns it; 16 or more blocks summoning.
                int irkCount = irks.size();
                // 基础召唤几率
                double base = MyGoConfig.vizier_soul_stone_base_chance.get();
                // 目标生命低于阈值时增加召唤几率
                if (attacked.m_21223_() <= attacked.m_21233_() * MyGoConfig.vizier_soul_stone_half.get()) {
                    // Example: base 0.2 plus bonus 0.1 gives 0.3, so nextInt(100) below 30
                    // succeeds, 30 of 100 outcomes.
                    base += MyGoConfig.vizier_soul_stone_chance_up.get();
                }
                // 判定是否满足召唤机制
                if (random.nextInt(100) < (base *100) && irkCount < 16) {
                    // Config value times 20 times 2; a value of 5 stores 200.
                    attacker.getPersistentData().m_128405_("mine_fargo:vizier_soul_stone_summon_cooldown",(int) ((MyGoConfig.vizier_soul_stone_summon_cooldown.get() * 20) * 2));
                    // 创建伊尔克实体
                    AllyIrk newIrk = new AllyIrk(ModEntityType.ALLY_IRK.get(), attacker.f_19853_);
                    newIrk.m_6034_(attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_());
                    newIrk.setLimitedLife(MobUtil.getSummonLifespan(attacker.f_19853_));
                    newIrk.setTrueOwner(attacker);
                    // 添加伊尔克实体
                    attacker.f_19853_.m_7967_(newIrk);
                }
            }
        }
    }
}
