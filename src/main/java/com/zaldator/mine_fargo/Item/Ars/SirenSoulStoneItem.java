/*
 * Defines a single-slot curio that adds the siren_soul_stone config value to the Ars Nouveau spell
 * damage attribute while it is worn. The same config value feeds both the tooltip number and the
 * attribute modifier, so one config change alters both. canEquip refuses a second stone when
 * MyGoUtil.isCurioEquipped reports this registered item already on the entity.
 */
package com.zaldator.mine_fargo.Item.Ars;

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

public class SirenSoulStoneItem  extends Item implements ICurioItem {


    public SirenSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    /**
     * Derives a name from this item's entry in BuiltInRegistries.f_257033_, and that name forms
     * both the tooltip key and the modifier name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        var itemName = getTooltipItemName();
        // The config value is cut to an int for display, so 2.9 shows as 2 while the attribute
        // modifier still adds the full 2.9.
        Component itemText = Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (int)(MyGoConfig.siren_soul_stone.get() * 1)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY));

        pTooltipComponents.add(itemText);

        // Our line is added before the superclass call, so it comes ahead of anything the parent
        // appends.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A fresh multimap is built on every call and holds only one entry.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // requireNonNull throws at once if the Ars Nouveau spell damage attribute is not
        // registered, rather than storing a null key. ADDITION adds the raw value, so 3.0 gives +3
        // spell damage under the uuid that Curios passes in.
        atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("ars_nouveau", "ars_nouveau.perk.spell_damage"))) , new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.siren_soul_stone.get() , AttributeModifier.Operation.ADDITION));

        return atts;

    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Only allows one SirenSoulStoneItem to be equipped
        return !MyGoUtil.isCurioEquipped(slotContext.entity(), MyGoItemRegister.SirenSoulStone.get());
    }

}
