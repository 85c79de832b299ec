package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.commons.lang3.tuple.Triple;

/**
 * 伤害分发：攻击者的饰品得到 InoHurtEvent，受击者的饰品得到 LivingHurtEvent
 */
public class HurtEvent {
    // the armour penetration modifier MMTDamageCalculate puts on the target's armour for one hit
    public static final UUID overArmorPenetrationUUID = UUID.fromString("6a8b2f4e-3c1d-4e5f-9a7b-8c2d1e0f3a4b");
    // effects the Ante stone may give: effect, duration in ticks, whether a higher roll lengthens it instead of raising its level
    public static final List<Triple<MobEffect, Integer, Boolean>> EFFECTS = List.of(
            Triple.of(MobEffects.f_19596_, 200, false),
            Triple.of(MobEffects.f_19600_, 200, false),
            Triple.of(MobEffects.f_19605_, 100, false),
            Triple.of(MobEffects.f_19606_, 200, false),
            Triple.of(MobEffects.f_19617_, 400, false),
            Triple.of(MobEffects.f_19607_, 400, true),
            Triple.of(MobEffects.f_19611_, 400, true));

    @SubscribeEvent
    public static void attack(InoHurtEvent event) {
        LivingEntity attacker = event.getAttacker();
        // Every curio of the attacker that is an IAccessoryAbility acts on the hit, in the order
        // getCuriosItems gives. Two stones may change the amount one after the other, so that
        // order changes the result.
        for (Item item : MyGoUtil.getCuriosItems(attacker)) {
            if (item instanceof IAccessoryAbility ability) {
                ability.inoLivingHurt(attacker, event);
            }
        }
    }

    @SubscribeEvent
    public static void hurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        // The same for the hurt entity's curios. Items of other kinds are passed over.
        for (Item item : MyGoUtil.getCuriosItems(entity)) {
            if (item instanceof IAccessoryAbility ability) {
                ability.onHurt(entity, event);
            }
        }
    }

    // a hit that comes to nothing never reaches the armour: the penetration ends here
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void hurtDone(LivingHurtEvent event) {
        // Lowest priority with receiveCanceled sees the hit after every other hurt listener,
        // including one that cancelled it or cut it to zero. Without this, the penetration would
        // stay on the armour.
        if (event.isCanceled() || event.getAmount() <= 0) {
            removePenetration(event.getEntity());
        }
    }

    // the armour has taken its share of the hit: the penetration ends, even if a listener cancels the damage
    @SubscribeEvent(receiveCanceled = true)
    public static void damage(LivingDamageEvent event) {
        removePenetration(event.getEntity());
    }

    private static void removePenetration(LivingEntity entity) {
        AttributeInstance armor = entity.m_21204_().m_22146_(Attributes.f_22284_);
        // An entity with no armour attribute has nothing to remove.
        if (armor != null) {
            // Removal goes by UUID alone, so it only finds the modifier MMTDamageCalculate adds
            // while both use overArmorPenetrationUUID.
            armor.m_22120_(overArmorPenetrationUUID);
        }
    }
}
