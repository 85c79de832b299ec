/*
 * Extends Ars Nouveau's DiscountRing so that the mana discount comes from the
 * whirlisprig_soul_stone_cast config value, and adds a tooltip and a one-at-a-time equip rule. It
 * has no constructor of its own, so Java calls DiscountRing's no-argument constructor.
 */
package com.zaldator.mine_fargo.Item.Ars;

import com.hollingsworth.arsnouveau.common.items.curios.DiscountRing;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class WhirlisprigSoulStoneItem extends DiscountRing implements ICurioItem, ArsST {

    @Override
    public int getManaDiscount() {
        // Cuts the config double toward zero, so 12.8 gives a discount of 12. The tooltip applies
        // the same cut, so both show the same number.
        return (int) (MyGoConfig.whirlisprig_soul_stone_cast.get() * 1);
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        var itemName = getTooltipItemName();
        // Passes two arguments in order: first the whole-number discount, then the food value
        // times 100, so 0.15 shows as 15.0.
        Component itemText = Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (int)(MyGoConfig.whirlisprig_soul_stone_cast.get() * 1) , (float)(MyGoConfig.whirlisprig_soul_stone_food.get() * 100)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY));

        pTooltipComponents.add(itemText);

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only allows one WhirlisprigSoulStoneItem to be equipped
        return !MyGoUtil.hasArs(slotContext.entity(), MyGoItemRegister.WhirlisprigSoulStone.get());
    }

}
