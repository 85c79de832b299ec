/*
 * A curio accessory with no hurt hook that adds two flat attribute modifiers while it is worn.
 * Their sizes come from the ironwood armor and armor-toughness config values, which the tooltip
 * also displays. getTooltipItemName supplies both part of the tooltip key and each modifier's
 * name. canEquip refuses the item while MyGoUtil.hasTwilightForest reports a match for the wearer.
 */
package com.zaldator.mine_fargo.Item.Twilight.TwilightForest;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class IronwoodSoulStoneItem extends Item implements ICurioItem, TwilightForestST {

    public IronwoodSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.ironwood_soul_stone_armor.get() * 1.0f),
                        (float)(MyGoConfig.ironwood_soul_stone_armor_toughness.get() * 1.0f)
                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new multimap is built on every call, and both modifiers reuse the uuid passed in.
        // Config is read at call time, so a changed value takes effect the next time modifiers are
        // requested.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // ADDITION adds the raw config value, so an armor setting of 4.0 adds 4.0 to the first
        // Attributes field.
        atts.put(Attributes.f_22284_, new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.ironwood_soul_stone_armor.get(), AttributeModifier.Operation.ADDITION));
        // The second modifier pairs the second Attributes field with the armor-toughness config
        // value in the same additive way.
        atts.put(Attributes.f_22285_, new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.ironwood_soul_stone_armor_toughness.get(), AttributeModifier.Operation.ADDITION));
        return atts;
    }

    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasTwilightForest(slotContext.entity(), MyGoItemRegister.IronwoodSoulStone.get());
    }
}
