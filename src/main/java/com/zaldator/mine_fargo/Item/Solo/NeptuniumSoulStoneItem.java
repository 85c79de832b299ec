/*
 * Defines a curio accessory whose bonuses depend on four state checks on LivingEntity: m_5842_,
 * m_20069_, m_20070_ and m_20071_. Through IAccessoryAbility, onTick keeps two mob effects on a
 * wearer that passes any of them, and inoLivingHurt adds neptunium_soul_stone_damage to the hurt
 * event when the attacker passes any of them. getAttributeModifiers adds a MULTIPLY_BASE swim
 * speed modifier from config. The tooltip shows the swim, damage and dig values as percentages,
 * and canEquip refuses a second copy or a SoulOfInolia.
 */
package com.zaldator.mine_fargo.Item.Solo;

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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NeptuniumSoulStoneItem extends Item implements ICurioItem, IAccessoryAbility {
    /**
     * The registry name doubles as the ability id, so it matches the tooltip key segment and the
     * modifier name.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Effects are reapplied only when the m_46467_ counter is a multiple of 20. With a
        // duration of 300 against that period of 20, the effects are topped up long before they
        // end.
        if (livingEntity.m_9236_().m_46467_() % 20 == 0 &&(livingEntity.m_5842_()|| livingEntity.m_20069_() || livingEntity.m_20070_() ||livingEntity.m_20071_())){
                // The three false flags are MobEffectInstance's ambient, visible-particles and
                // show-icon settings, so the effects apply without particles or an icon.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0,false,false,false));
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 300, 0,false,false,false));
        }
    }
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // The number starts at 0 and addNumber is called either way, so an attacker that passes
        // none of the checks adds 0.
        double number = 0;
        LivingEntity attacker = event.getAttacker();
        if (attacker.m_5842_()|| attacker.m_20069_() || attacker.m_20070_() ||attacker.m_20071_()){
            number+= MyGoConfig.neptunium_soul_stone_damage.get();
        }
        event.addNumber(number);
    }

    public NeptuniumSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (100.0 * MyGoConfig.neptunium_soul_stone_swim.get()),
                (float) (100.0 * MyGoConfig.neptunium_soul_stone_damage.get()),
                (float) (100.0 * MyGoConfig.neptunium_soul_stone_dig.get())
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /* 实现curio的属性 */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid,
                                                                        ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();


        // MULTIPLY_BASE scales the attribute's base value, so a swim config of 0.5 adds half the
        // base swim speed. The uuid handed in by Curios ties the modifier to the slot.
        atts.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, this.getTooltipItemName(),
                MyGoConfig.neptunium_soul_stone_swim.get(), AttributeModifier.Operation.MULTIPLY_BASE));
        return atts;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.isCurioEquipped(slotContext.entity(), MyGoItemRegister.NeptuniumSoulStone.get())
                && !MyGoUtil.isCurioEquipped(slotContext.entity(), MyGoItemRegister.SoulOfInolia.get());
    }
}
