/*
 * Static helpers that rewrite the fields f_19503_ and f_19504_ of a given MobEffectInstance in
 * place, with clamping. Only amplifyEffect uses its entity argument.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * 效果实例工具：直接修改给定的效果实例（时长、等级字段由 accesstransformer.cfg 开放）
 */
public class MyGoEntityHelper {
    /**
     * 延长效果时间
     */
    public static void extendEffect(MobEffectInstance instance, LivingEntity entity, int time) {
        instance.f_19503_ += time;
    }

    /**
     * 延长效果时间，最多到 max
     */
    public static void extendEffect(MobEffectInstance instance, LivingEntity entity, int time, int max) {
        // Example: at 100 with time 50 and max 120 the result is 120. At 200 with max 120 it stays
        // 200, because the value is never lowered.
        instance.f_19503_ = Math.max(instance.f_19503_, Math.min(instance.f_19503_ + time, max));
    }

    /**
     * 缩短效果时间
     */
    public static void shortenEffect(MobEffectInstance instance, LivingEntity entity, int time) {
        // Floors at 0; for example, 30 minus 50 gives 0.
        instance.f_19503_ = Math.max(0, instance.f_19503_ - time);
    }

    /**
     * 提高效果等级，最多到 max；已生效的效果重新应用其属性修饰
     */
    public static void amplifyEffect(MobEffectInstance instance, LivingEntity entity, int level, int max) {
        int old = instance.f_19504_;
        instance.f_19504_ = Math.max(old, Math.min(old + level, max));
        // Identity test: the two calls run only when the entity's active instance is this exact
        // object. The old level is passed first and the new one second.
        if (entity.m_21124_(instance.m_19544_()) == instance) {
            instance.m_19544_().m_6386_(entity, entity.m_21204_(), old);
            instance.m_19544_().m_6385_(entity, entity.m_21204_(), instance.f_19504_);
        }
    }
}
