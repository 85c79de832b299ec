/*
 * Rescales the duration of each mob effect added to a living entity, using soul stones the entity
 * has among its curios items. The wixie and void tablet stones add to a beneficial factor, and the
 * wixie and tainted stones subtract from a harmful factor. A positive factor extends the new
 * effect and a negative one shortens it, by the duration times the factor's size.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoEntityHelper;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Objects;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * 灵魂石增幅事件
 * */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "mine_fargo")
public class BuffEvent {
    /**
     * 效果增幅
     * */
    @SubscribeEvent
    public static void buff(MobEffectEvent.Added event)
    {
        LivingEntity livingEntity = event.getEntity();
        MobEffectInstance mobEffectInstance = event.getEffectInstance();
        MobEffect mobEffect = mobEffectInstance.m_19544_();
        // Because of the short-circuit, the two mna effects are only looked up when mna is loaded,
        // and requireNonNull throws if either is then unregistered.
        if (MyGoUtil.isModLoaded("mna")
                &&(mobEffect == Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("mna","reduced")))
                ||mobEffect == Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("mna","enlarged")))))
        {
            return;
        }
        int buffTime = mobEffectInstance.m_19557_();
        // Both factors start at zero, so an entity with no matching stones takes neither branch
        // and keeps its duration.
        float good_time = 0;
        float bad_time = 0;
        Set<Item> curiosItems = MyGoUtil.getCuriosItems(livingEntity);
        if (MyGoUtil.isModLoaded("ars_nouveau")&&MyGoUtil.hasArs(curiosItems,livingEntity,MyGoItemRegister.WixieSoulStone.get()))
        {
            good_time += MyGoConfig.wixie_soul_stone_up.get();
            bad_time -= MyGoConfig.wixie_soul_stone_down.get();
        }
        if (MyGoUtil.isModLoaded("malum"))
        {
            if (MyGoUtil.hasMalum(curiosItems,livingEntity,MyGoItemRegister.TaintedSoulStone.get()))
            {
                bad_time -= MyGoConfig.tainted_soul_stone_time.get();
            }
            if (MyGoUtil.hasMalum(curiosItems,livingEntity,MyGoItemRegister.VoidTabletSoulStone.get()))
            {
                good_time += MyGoConfig.void_tablet_soul_stone_time.get();
            }
        }
        // Any category other than beneficial, including neutral, falls to the bad factor.
        if (mobEffect.m_19483_().equals(MobEffectCategory.BENEFICIAL))
        {
            if (good_time > 0)
            {
                // For example, 200 ticks with a factor of 0.5 extends by 100 ticks; the int cast
                // truncates, so very small factors may yield zero.
                MyGoEntityHelper.extendEffect(mobEffectInstance,livingEntity, (int) (buffTime * good_time));
            }
            if (good_time < 0)
            {
                MyGoEntityHelper.shortenEffect(mobEffectInstance,livingEntity, (int) (buffTime * (good_time * -1)));
            }
        }else {
            if (bad_time > 0)
            {
                MyGoEntityHelper.extendEffect(mobEffectInstance,livingEntity, (int) (buffTime * bad_time));
            }
            if (bad_time < 0)
            {
                // The factor is negated to get a positive amount: 200 ticks with -0.25 shortens by
                // 50.
                MyGoEntityHelper.shortenEffect(mobEffectInstance,livingEntity, (int) (buffTime * (bad_time * -1)));
            }
        }
    }
}
