/*
 * Defines a single-stack curio accessory whose hit handler adds a configured damage bonus only
 * against fire dragons and applies two configured mob effects to every target it hits. Effect
 * durations come from a seconds value, and levels come from one-based config values; both are
 * converted before the effect helper is called. The tooltip passes those config values, plus a
 * freeze time, to the translation. canEquip defers to the shared helper with this item's
 * registered instance.
 */
package com.zaldator.mine_fargo.Item.IceAndFire.Dragon;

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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class IceDragonBloodSoulStoneItem extends Item implements ICurioItem, IAFDragonST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {

        // Stays 0 unless the target's type string is the fire dragon id, so other targets get no
        // bonus but still receive both effects.
        double number = 0;

        LivingEntity Attacker = event.getAttacker();
        LivingEntity Attacked = event.getAttacked();

        // 火焰巨龙
        if (EntityType.m_20613_(Attacked.m_6095_()).toString().equals("iceandfire:fire_dragon")) {
            number += (MyGoConfig.ice_dragon_blood_soul_stone_dragon.get());
        }

        // 添加效果
        MyGoUtil.addEffectMygo(Attacked, MobEffects.f_19597_,
                (int) (MyGoConfig.ice_dragon_blood_soul_stone_time.get() * 20),
                (int) ((MyGoConfig.ice_dragon_blood_soul_stone_ms_lvl.get() - 1)));

        // Uses the same conversion as the first effect and shares its duration, but takes its own
        // level setting.
        MyGoUtil.addEffectMygo(Attacked, MobEffects.f_19599_,
                (int) (MyGoConfig.ice_dragon_blood_soul_stone_time.get() * 20),
                (int) ((MyGoConfig.ice_dragon_blood_soul_stone_dig_lvl.get() - 1)));

        event.addNumber(number);
    }

    public IceDragonBloodSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    /**
     * The name comes from this item's registry entry, so the tooltip key and getId both follow the
     * registered name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();

        // Levels are shown as configured rather than minus one, so the tooltip matches the in-game
        // level; the dragon bonus is scaled by 100 for display.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                ((float) (MyGoConfig.ice_dragon_blood_soul_stone_time.get() * 1)),
                ((int) (MyGoConfig.ice_dragon_blood_soul_stone_ms_lvl.get() * 1)),
                ((int) (MyGoConfig.ice_dragon_blood_soul_stone_dig_lvl.get() * 1)),
                ((float) (MyGoConfig.ice_dragon_blood_soul_stone_freeze_time.get() * 1)),
                ((float) (MyGoConfig.ice_dragon_blood_soul_stone_dragon.get() * 100))
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    // Curio base
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Follows the same rule as the bone stone, but checks this item's registered instance.
        return !MyGoUtil.hasIAFDragon(slotContext.entity(), MyGoItemRegister.IceDragonBloodSoulStone.get());
    }
}
