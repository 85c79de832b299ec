/*
 * Defines a curio that grants attribute modifiers on attributes registered by the
 * wizard_terra_cuiros mod, and only when that mod is loaded. It always adds a bonus equal to the
 * goety_focus_soul_stone config value, and adds two base multipliers of 0.1 when
 * InoIntegrationPack is enabled. The tooltip shows the same additive value, and equipping is
 * refused while hasGoetyItem reports the entity already has this item.
 */
package com.zaldator.mine_fargo.Item.Goety.Item;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoetyFocusSoulStoneItem extends Item implements ICurioItem, GoetyItemST{
    public GoetyFocusSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The config value is cast to int after multiplying by 1, so a setting of 2.7 is truncated
        // to 2, which matches the amount getAttributeModifiers applies.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text"
                ,(int) (MyGoConfig.goety_focus_soul_stone.get() * 1))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasGoetyItem(slotContext.entity(), MyGoItemRegister.GoetyFocusSoulStone.get());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A fresh map is built on every call, so when wizard_terra_cuiros is absent the result is
        // empty and the item grants nothing.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        if (MyGoUtil.isModLoaded("wizard_terra_cuiros")) {
            // requireNonNull throws a NullPointerException if the named attribute is not
            // registered. The fixed UUID gives this modifier the same identity on every call, and
            // its ADDITION amount is the truncated config value.
            atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("wizard_terra_cuiros", "gotey_potency_add"))),
                    new AttributeModifier(
                            UUID.fromString("250A3C8E-1C9C-8E66-1ACB-42701F420625"), this.getTooltipItemName(), (int) (MyGoConfig.goety_focus_soul_stone.get() * 1), AttributeModifier.Operation.ADDITION
                    )
            );
            // With MULTIPLY_BASE, an amount of 0.1 adds a tenth of the attribute's value after
            // additions, so a value of 20 becomes 22; both extra modifiers also need their
            // attributes registered, or requireNonNull throws.
            if (MyGoConfig.InoIntegrationPack.get()) {
                atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("wizard_terra_cuiros", "gotey_cooldown"))),
                        new AttributeModifier(
                                UUID.fromString("B656EE72-4B16-546A-1BB1-4E08688F025E"), this.getTooltipItemName(), 0.1, AttributeModifier.Operation.MULTIPLY_BASE
                        )
                );
                atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("wizard_terra_cuiros", "gotey_castdown"))),
                        new AttributeModifier(
                                UUID.fromString("8D2875DF-F1AC-B8BB-2B19-2293A2943EAD"), this.getTooltipItemName(), 0.1, AttributeModifier.Operation.MULTIPLY_BASE
                        )
                );
            }
        }
        return atts;
    }
}
