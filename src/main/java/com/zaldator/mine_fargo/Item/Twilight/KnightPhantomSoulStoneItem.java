/*
 * Defines a Curios accessory that also acts as an IAccessoryAbility, identified by its registry
 * name. During the hurt event it checks the attacked entity's Attributes.f_22284_ value and, once
 * that reaches the configured threshold, adds the configured damage amount to the event. The
 * tooltip shows the threshold as is and the damage as a percentage. Equipping is gated by
 * MyGoUtil.hasTwilight.
 */
package com.zaldator.mine_fargo.Item.Twilight;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class KnightPhantomSoulStoneItem extends Item implements ICurioItem , TwilightST, TwilightLichST, IAccessoryAbility {
    @Override
    public String getId() {
        return this.getTooltipItemName();
    }
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event){
        // Starts at zero and is passed to addNumber even when no bonus applies.
        double number = 0.0D;
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        AttributeMap attributeMap = attacked.m_21204_();
        // The attribute value is read only when the attacked entity's map passes the m_22171_
        // check for f_22284_; otherwise number stays 0.
        if (attributeMap.m_22171_(Attributes.f_22284_)){
            double armor = attacked.m_21133_(Attributes.f_22284_);
            // The comparison is inclusive: with a threshold of 10, a value of 10 adds the damage
            // but 9.9 does not.
            if (armor >= MyGoConfig.knight_phantom_soul_stone_armor.get())
                number += MyGoConfig.knight_phantom_soul_stone_damage.get();
        }
        // Runs on every call, contributing either 0 or the configured damage amount.
        event.addNumber(number);
    }
    public KnightPhantomSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo."+itemName+".text",
                        (float) (MyGoConfig.knight_phantom_soul_stone_armor.get()* 1.0),
                        (float) (MyGoConfig.knight_phantom_soul_stone_damage.get()*100.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasTwilight(slotContext.entity(), MyGoItemRegister.KnightPhantomSoulStone.get());
    }

}
