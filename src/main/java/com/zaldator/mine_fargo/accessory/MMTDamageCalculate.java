/*
 * On every LivingHurtEvent with a living attacker, builds an InoHurtEvent, posts it so listeners
 * can set modifiers, then applies them to the hurt. The steps run in this order: ignite the
 * target, add an attribute modifier, compute the damage formula, heal the attacker, scale the
 * f_19802_ field, and write the final amount. If a listener denies the event, the damage is zeroed
 * and the hurt event is canceled.
 */
package com.zaldator.mine_fargo.accessory;

import com.zaldator.mine_fargo.Event.HurtEvent;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "mine_fargo")
public class MMTDamageCalculate {

    /**
     * HIGHEST priority rewrites the amount before lower-priority handlers of the same event read
     * it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void hurt(LivingHurtEvent event)
    {
        LivingEntity attacker = null;
        // The entity from m_7639_ wins; m_7640_ is only checked when the first is not a
        // LivingEntity.
        if (event.getSource().m_7639_() instanceof LivingEntity)
        {
            attacker = (LivingEntity)event.getSource().m_7639_();
        }
        else if (event.getSource().m_7640_() instanceof LivingEntity)
        {
            attacker = (LivingEntity)event.getSource().m_7640_();
        }
        // Hurts with no living entity in either slot are left untouched and no InoHurtEvent is
        // posted.
        if (attacker == null)
        {
            return;
        }
        LivingEntity attacked = event.getEntity();

        InoHurtEvent hurt_event = new InoHurtEvent(attacker,attacked,event);
        // post runs every listener before returning, so the getters below see their combined
        // edits.
        MinecraftForge.EVENT_BUS.post(hurt_event);
        float finish_damage;

        if (!hurt_event.isCanceled())
        {
            float dam = event.getAmount();
            double fixedNumber = hurt_event.getFixedNumber();//固定数
            double number = hurt_event.getNumber();//百分比
            double overNumber = hurt_event.getOverNumber();///固定倍率
            double fire_time = hurt_event.getFireTime();//点燃时间
            double overArmorPenetration = hurt_event.getOverArmorPenetration();//无视护甲
            double heal = hurt_event.getHeal();//按最终伤害比例治疗攻击者
            double Invulnerable_Time = hurt_event.getInvulnerableTime();//无敌帧


            // All three conditions must hold; the cast truncates, so a fire time of 3.9 gives 3.
            if (fire_time > 0 && attacked.m_20094_() < fire_time && attacker.getPersistentData().m_128451_("mine_fargo:fire_open") <= 50) attacked.m_7311_((int)fire_time);
            if (overArmorPenetration > 0)
            {
                // The modifier is added only if the attribute exists and no modifier with this
                // UUID is present, so repeated hits do not stack. A value of 0.3 scales the total
                // by 0.7.
                Optional.of(attacked).map(LivingEntity::m_21204_).filter(attributeMap -> attributeMap.m_22171_(Attributes.f_22284_))
                        .map(attributeMap -> attributeMap.m_22146_(Attributes.f_22284_))
                        .filter(attributeInstance -> attributeInstance.m_22111_(HurtEvent.overArmorPenetrationUUID) == null)
                        .ifPresent(attributeInstance ->
                        {
                            attributeInstance.m_22118_(new AttributeModifier(HurtEvent.overArmorPenetrationUUID, "mygo_over_armor_penetration", overArmorPenetration * -1d, AttributeModifier.Operation.MULTIPLY_TOTAL));
                        });
            }
            // With dam 10, fixed 2, number 0.5 and overNumber 2, the result is (10+2)*1.5*2 = 36.
            finish_damage = (float)((dam + fixedNumber)*(1+number)*overNumber);

            // Heal uses the unclamped damage: a heal of 0.1 on 36 gives 3.6.
            if (heal > 0)attacker.m_5634_((float) (heal * finish_damage));
            // At 1.0 the field is left alone. Otherwise it is scaled by the value floored at 0 and
            // truncated, so 20 with 0.5 becomes 10, and any negative value becomes 0.
            if (Invulnerable_Time != 1.0)
            {
                final double finish_time = (Math.max(0.0,Invulnerable_Time));
                attacked.f_19802_ =(int)(attacked.f_19802_*finish_time);
            }

            // Clamps the amount so a negative formula result deals 0 rather than negative damage.
            event.setAmount(Math.max(finish_damage,0f));
        }
        else
        {
            // Zeroing the amount and canceling means later handlers that skip canceled events
            // never run.
            event.setAmount(0f);
            event.setCanceled(true);
        }
    }



}
