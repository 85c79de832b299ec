package com.zaldator.mine_fargo.accessory;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * 饰品能力：Event.HurtEvent 与 Event.TickEvent 把事件分发给佩戴者的每个能力
 */
public interface IAccessoryAbility {
    String getId();

    // the wearer attacks
    default void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
    }

    // the wearer is hurt
    default void onHurt(LivingEntity attacked, LivingHurtEvent event) {
    }

    // the wearer ticks
    default void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
    }
}
