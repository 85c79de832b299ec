/*
 * Defines a Curios accessory item that carries a configured penalty and bonus. While equipped,
 * getAttributeModifiers applies a negative multiplier built from the health-reduction setting, and
 * inoLivingHurt hands the configured damage value to the hurt event. The tooltip shows the three
 * config values as percentages. canEquip refuses the item when MyGoUtil.hasMeetFight reports one
 * for the wearer.
 */
package com.zaldator.mine_fargo.Item.MeetFight;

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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class VioletSoulStoneItem extends Item implements ICurioItem, MeetFightST, IAccessoryAbility {
    @Override
    public String getId() {
        // Reuses the registry path, so the accessory id, the tooltip key and the modifier name are
        // the same string.
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // Starts at zero and adds the configured damage value, which is passed to the event
        // unchanged; for example, a setting of 0.2 adds 0.2.
        double number = 0;
        number += MyGoConfig.violet_soul_stone_damage.get();
        event.addNumber(number);
    }

    public VioletSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Reads this item's registry key path, so it only works once the item has been registered.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents,
            TooltipFlag pIsAdvanced) {
        final String itemName = getTooltipItemName();
        // The arguments follow the order of the translation placeholders, and each fraction is
        // multiplied by 100, so 0.25 is shown as 25.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.violet_soul_stone_down_hp.get() * 100),
                (float) (MyGoConfig.violet_soul_stone_damage.get() * 100),
                (float) (MyGoConfig.violet_soul_stone_exp.get() * 100)).m_130938_(
                        style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // The check is made against the registered VioletSoulStone item, not against the stack
        // that is being equipped.
        return !MyGoUtil.hasMeetFight(slotContext.entity(), MyGoItemRegister.VioletSoulStone.get());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid,
            ItemStack stack) {
        // A new map is built on each call, keyed by the slot's uuid. MULTIPLY_TOTAL scales the
        // final value by (1 + amount), so a setting of 0.3 turns 20 into 14.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // Lowers max health by the configured fraction
        atts.put(Attributes.f_22276_,
                new AttributeModifier(uuid, getTooltipItemName(), -MyGoConfig.violet_soul_stone_down_hp.get(),
                        AttributeModifier.Operation.MULTIPLY_TOTAL));
        return atts;
    }

}
