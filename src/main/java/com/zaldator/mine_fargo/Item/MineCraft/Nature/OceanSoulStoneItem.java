/*
 * Defines a wearable Curios accessory that raises swim speed through an attribute modifier rather
 * than an event hook. getAttributeModifiers builds a new multimap holding one ForgeMod.SWIM_SPEED
 * modifier. Its amount is the configured ocean_soul_stone value, and it is keyed by the uuid the
 * caller supplies. The tooltip shows the same value times 100, and canEquip defers to
 * MyGoUtil.hasNature.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Nature;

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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class OceanSoulStoneItem extends Item implements ICurioItem, NatureST {
    public OceanSoulStoneItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41486_()
        );
    }

    protected String getTooltipItemName(){
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The product is passed without a cast, so 0.5 becomes the double 50.0 among the format
        // arguments.
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", MyGoConfig.ocean_soul_stone.get() *( 100)
                ).m_130938_(
                        style -> style.m_131140_(ChatFormatting.GRAY)
                )
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new LinkedHashMultimap is created on each call, so no map is shared between calls.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // MULTIPLY_TOTAL multiplies the final attribute value by 1 + amount, so 0.5 turns a swim
        // speed of 1.0 into 1.5. The caller's uuid identifies the modifier, and the item's
        // registry name serves as its name.
        atts.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.ocean_soul_stone.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));

        return atts;
    }


    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasNature returns true for the wearer and the registered
        // OceanSoulStone item.
        return !MyGoUtil.hasNature(slotContext.entity(), MyGoItemRegister.OceanSoulStone.get());
    }
}
