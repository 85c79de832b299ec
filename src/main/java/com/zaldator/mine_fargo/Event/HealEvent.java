/*
 * Rescales every heal at highest priority from the healed entity's curios. With twilightforest
 * loaded, the naga soul stone raises a multiplier by a configured amount. With enigmaticlegacy
 * loaded, the etherium soul stone cuts healing so health does not pass a configured fraction of
 * max health. The event is left untouched unless the multiplier or the amount changed, and a zero
 * multiplier cancels it.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HealEvent {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void heal(LivingHealEvent event){
        LivingEntity livingEntity = event.getEntity();
        Set<Item> curios = MyGoUtil.getCuriosItems(livingEntity);
        double number = 1.0;
        if(MyGoUtil.isModLoaded("twilightforest")){
            if(MyGoUtil.hasTwilight(curios, livingEntity, MyGoItemRegister.NagaSoulStone.get())){
                number += MyGoConfig.naga_soul_stone_heal.get();
            }
        }
        double finish = event.getAmount() * number;
        if(MyGoUtil.isModLoaded("enigmaticlegacy")){
            if(MyGoUtil.hasEnigmaticLegacy(curios, livingEntity, MyGoItemRegister.EtheriumSoulStone.get())){
                // Healing is capped at the configured fraction of max health
                if((livingEntity.m_21223_() / livingEntity.m_21233_()) > MyGoConfig.etherium_soul_stone_hp.get()){
                    // Health is already above the cap, so a multiplier of 0 later cancels the heal
                    // outright.
                    number = 0;
                }
                if(((((event.getAmount() * number) + livingEntity.m_21223_()) / livingEntity.m_21233_()) > MyGoConfig.etherium_soul_stone_hp.get())){
                    // The excess over the cap is trimmed from finish. For example, with max 20,
                    // health 10, cap 0.5 and heal 4: (4+10)/20 = 0.7 > 0.5, over = 14 − 10 = 4, so
                    // finish becomes 0 and the amount is set to 0 without cancelling.
                    double over = (event.getAmount() * number) + livingEntity.m_21223_() - (livingEntity.m_21233_() * MyGoConfig.etherium_soul_stone_hp.get());
                    if(over <= 0){
                        number = 0;
                    }else {
                        finish -= over;
                    }
                }
            }
        }
        if(number != 1.0 || finish != event.getAmount()) {
            if (number <= 0) {
                event.setAmount(0);
                event.setCanceled(true);
            } else{
                // With the integration option on, a single heal is clamped to max health.
                if(MyGoConfig.InoIntegrationPack.get()){
                    if(finish > livingEntity.m_21233_()){
                        finish = livingEntity.m_21233_();
                    }
                }
                event.setAmount((float) finish);
            }

        }
    }
}
