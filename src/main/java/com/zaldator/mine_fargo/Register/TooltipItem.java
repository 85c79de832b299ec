/*
 * Item subclass whose m_7373_ override adds one gray line, keyed by getTooltipItemName, to the
 * given list before deferring to Item.
 */
package com.zaldator.mine_fargo.Register;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TooltipItem extends Item {
    public TooltipItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Protected so subclasses can change the key segment; by default it is derived from this item
     * via BuiltInRegistries.f_257033_, m_7981_ and m_135815_.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // For a name "ore", the key becomes "tooltip.mine_fargo.ore.text".
        pTooltipComponents.add(Component.m_237115_("tooltip.mine_fargo." + itemName + ".text").m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        // Runs after the add, so the custom line is already in the list when the superclass
        // handles it.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
