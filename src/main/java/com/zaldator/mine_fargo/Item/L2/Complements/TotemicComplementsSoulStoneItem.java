/*
 * A Curios accessory whose handlers run through IAccessoryAbility. onTick heals the wearer on
 * ticks where game time is a multiple of 20, and strips three effects on every tick. inoLivingHurt
 * adds a configured bonus when the attacked entity is undead. MyGoConfig values are read on each
 * call, so the tooltip and effects follow the current config.
 */
package com.zaldator.mine_fargo.Item.L2.Complements;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

// 饰品“图腾补品·灵魂石”
public class TotemicComplementsSoulStoneItem extends Item implements ICurioItem, L2ComplementsST, IAccessoryAbility {
    @Override
    public String getId() {
        // The id is the registry path of this item, the same string the tooltip key is built from.
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // 1. 周期回复当前生命值
        if (livingEntity.m_9236_().m_46467_() % 20 == 0) {
            // A tick count of 40 heals and 41 does not. The config value is multiplied by 1.0f and
            // cast to float before healing.
            livingEntity.m_5634_((float) (MyGoConfig.totemic_complements_soul_stone_heal.get() * 1.0f));
        }
        // 2. 清除低级负面效果
        if (livingEntity.m_21023_(MobEffects.f_19614_)) {
            // Each effect is checked before removal, so a wearer without it is left untouched.
            livingEntity.m_21195_(MobEffects.f_19614_); // 中毒
        }
        if (livingEntity.m_21023_(MobEffects.f_19612_)) {
            livingEntity.m_21195_(MobEffects.f_19612_); // 饥饿
        }
        if (livingEntity.m_21023_(MobEffects.f_19615_)) {
            livingEntity.m_21195_(MobEffects.f_19615_); // 凋零
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // The bonus starts at 0, so a target that is not undead passes 0 to addNumber.
        double number = 0;
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        // 1. 增加对不死生物的伤害
        if (attacked.m_6336_() == MobType.f_21641_) {
            number += MyGoConfig.totemic_complements_soul_stone_damage.get();
        }
        event.addNumber(number);
    }

    public TotemicComplementsSoulStoneItem() {
        // Stack size is limited to 1.
        super(new Properties().m_41487_(1).m_41486_()); // 设置物品堆叠数量
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    /**
     * The damage value is shown ×100, so a config of 0.25 displays as 25. The heal value is shown
     * as is.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents,
            TooltipFlag pIsAdvanced) {
        // 1. 获取物品名称
        String itemName = getTooltipItemName();
        // 2. 处理提示信息
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.totemic_complements_soul_stone_damage.get() * 100), (float) (MyGoConfig.totemic_complements_soul_stone_heal.get() * 1.0f)).m_130938_(
                        (style) -> style.m_131140_(ChatFormatting.GRAY)));

        // The base item lines are appended after this item's own text.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused while MyGoUtil.hasL2Complements reports true for the wearer and
        // this registered item.
        return !MyGoUtil.hasL2Complements(slotContext.entity(), MyGoItemRegister.TotemicComplementsSoulStone.get());
    }
}
