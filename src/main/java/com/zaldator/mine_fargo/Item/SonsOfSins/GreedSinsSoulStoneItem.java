/*
 * Defines a Sons of Sins curio accessory whose code here is limited to a tooltip and an equip
 * rule. The tooltip reads greed_sin_soul_stone_down as a percentage and greed_sin_soul_stone_drop
 * as an int. canEquip refuses the stone whenever MyGoUtil.hasSonsOfSins returns true for the
 * wearer and this item.
 */
package com.zaldator.mine_fargo.Item.SonsOfSins;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GreedSinsSoulStoneItem extends Item implements ICurioItem, SonsOfSinsST {
    public GreedSinsSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }


    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // down is scaled by 100, so 0.1 shows as 10.0, while drop is cut down to an int, so 2.5
        // would show as 2.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (100.0 * MyGoConfig.greed_sin_soul_stone_down.get()),
                (int) (1.0 * MyGoConfig.greed_sin_soul_stone_drop.get())
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasSonsOfSins(slotContext.entity(), MyGoItemRegister.GreedSinsSoulStone.get());
    }
}
