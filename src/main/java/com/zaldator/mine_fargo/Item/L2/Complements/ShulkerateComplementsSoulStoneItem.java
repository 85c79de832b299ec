/*
 * A curio soul stone that always cuts damage taken by a configured fraction, with no condition
 * attached. Through its curio attribute modifiers it also adds flat bonuses to entity reach and
 * block reach. Unlike the Poseidite stone, it has no curioTick, and its modifier map carries no
 * condition. The tooltip reads the same three config values that the hooks use.
 */
package com.zaldator.mine_fargo.Item.L2.Complements;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ShulkerateComplementsSoulStoneItem extends Item implements ICurioItem, L2ComplementsST,IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
    double baseDamage = event.getAmount();

    double number = 1;
    double overNumber = 1;
    float fixedNumber = 0;

    // The reduction applies to every hit: with an armor setting of 0.25, 8 damage becomes 6.0.
    number *= (1 - MyGoConfig.shulkerate_complements_soul_stone_armor.get());

    // The neutral overNumber and fixedNumber keep this formula the same as the Sculkium stone's.
    // Math.max stops the amount from going below zero when armor exceeds 1.
    float damage = (float) Math.max(0.0, (baseDamage * number + fixedNumber) * overNumber);
    event.setAmount(damage);
}

    public ShulkerateComplementsSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The reach bonuses are shown as raw amounts, and only armor is scaled to a percentage, so
        // 0.25 shows as 25.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",

                (float)(MyGoConfig.shulkerate_complements_soul_stone_entity.get() * 1.0),
                (float)(MyGoConfig.shulkerate_complements_soul_stone_block.get() * 1.0),
                (float)(MyGoConfig.shulkerate_complements_soul_stone_armor.get() * 100)

        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier>
        atts = LinkedHashMultimap.create();
        // ADDITION adds the config amount to the base value, so with an entity setting of 2.0 a
        // reach of 3 becomes 5. Both modifiers share the slot UUID and are told apart by their
        // attribute.
        atts.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.shulkerate_complements_soul_stone_entity.get() , AttributeModifier.Operation.ADDITION));
        atts.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.shulkerate_complements_soul_stone_block.get() , AttributeModifier.Operation.ADDITION));
        return atts;
    }


    /**
     * Equipping is refused whenever hasL2Complements reports this stone for the wearer.
     */
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) { return !MyGoUtil.hasL2Complements(slotContext.entity(),MyGoItemRegister.ShulkerateComplementsSoulStone.get());}
}
