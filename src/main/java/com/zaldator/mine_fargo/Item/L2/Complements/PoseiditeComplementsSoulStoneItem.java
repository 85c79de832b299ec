/*
 * A curio soul stone that works along two paths. As an IAccessoryAbility, it keeps two status
 * effects on the wearer and adds a configured bonus when the struck entity has one particular mob
 * type. As a curio, it grants multiplicative bonuses to two attributes, but only while any of four
 * entity checks passes. getTooltipItemName supplies both the ability id and the modifier names.
 * curioTick rebuilds the modifiers through getAttributeModifiers under the slot UUID, so removing
 * and re-adding must both use that same UUID.
 */
package com.zaldator.mine_fargo.Item.L2.Complements;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PoseiditeComplementsSoulStoneItem extends Item implements ICurioItem, L2ComplementsST,IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // The effects are re-added only when the level value is a multiple of 20. Each lasts 300
        // at amplifier 0, with the ambient, particle and icon flags all false.
        if (livingEntity.m_9236_().m_46467_() % 20 == 0) {
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 300, 0, false, false, false));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 300, 0, false, false, false));
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // The bonus starts at zero, so a target of any other mob type still reaches addNumber and
        // adds nothing.
        double number = 0;
        LivingEntity attacked = event.getAttacked();

        if (attacked.m_6336_() == MobType.f_21644_) {
            number += MyGoConfig.poseidite_complements_soul_stone_damage.get();
        }

        event.addNumber(number);
    }

    public PoseiditeComplementsSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",

                (float) (MyGoConfig.poseidite_complements_soul_stone_atk.get() * 100.0),
                (float) (MyGoConfig.poseidite_complements_soul_stone_speed.get() * 100.0),
                (float)(MyGoConfig.poseidite_complements_soul_stone_damage.get() * 100.0)

        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // When there is no entity, or none of the four checks passes, an empty map is returned and
        // both attributes stay unmodified.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        if (slotContext.entity() != null) {
            LivingEntity livingEntity = slotContext.entity();
            if (livingEntity.m_5842_() || livingEntity.m_20069_() || livingEntity.m_20070_() || livingEntity.m_20071_()) {
                // MULTIPLY_TOTAL scales the attribute's final value by one plus the config amount,
                // so an amount of 0.2 turns 10 into 12.
                atts.put(Attributes.f_22281_, new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.poseidite_complements_soul_stone_atk.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));
                atts.put(Attributes.f_22283_, new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.poseidite_complements_soul_stone_speed.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return atts;
    }

    // Curios reads the modifiers only when the stone goes on: read them again each tick, as the wearer goes in or out of water
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        UUID uuid = CuriosApi.getSlotUuid(slotContext);
        // The old modifiers are removed first, by the same slot UUID that getAttributeModifiers
        // uses. This way re-adding never meets a duplicate, and an empty map leaves the stone
        // giving no bonus while the checks fail.
        slotContext.entity().m_21204_().m_22146_(Attributes.f_22281_).m_22120_(uuid);
        slotContext.entity().m_21204_().m_22146_(Attributes.f_22283_).m_22120_(uuid);
        slotContext.entity().m_21204_().m_22178_(getAttributeModifiers(slotContext, uuid, stack));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever hasL2Complements reports this stone for the wearer.
        return !MyGoUtil.hasL2Complements(slotContext.entity(), MyGoItemRegister.PoseiditeComplementsSoulStone.get());
    }
}
