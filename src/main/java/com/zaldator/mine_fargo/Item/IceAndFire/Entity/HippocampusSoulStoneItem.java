/*
 * Defines a curio accessory item with two effects. While worn, it adds a MULTIPLY_BASE modifier to
 * Forge's SWIM_SPEED attribute. Through the inoLivingHurt hook of IAccessoryAbility, it applies
 * two timed effects to the entity that the InoHurtEvent names as attacked. Both timed effects take
 * their duration from hippocampus_soul_stone_time, and each has its own level setting. Unlike the
 * other stones here, it does not list IAFEntityST among its interfaces, yet canEquip still calls
 * MyGoUtil.hasIAFEntity with its own registered item.
 */
package com.zaldator.mine_fargo.Item.IceAndFire.Entity;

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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HippocampusSoulStoneItem extends Item implements ICurioItem, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    /**
     * The effects go to event.getAttacked(), not to the livingEntity parameter. The time setting
     * is multiplied by 20 first, so 3 becomes a duration argument of 60. The amplifiers are lvl1-1
     * and lvl2-1, so levels 1 and 2 give 0 and 1.
     */
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity Attacked = event.getAttacked();
        MyGoUtil.addEffectMygo(Attacked, MobEffects.f_19597_,(int)(MyGoConfig.hippocampus_soul_stone_time.get()*20),(int)(MyGoConfig.hippocampus_soul_stone_lvl1.get()-1));
        MyGoUtil.addEffectMygo(Attacked, MobEffects.f_19604_,(int)(MyGoConfig.hippocampus_soul_stone_time.get()*20),(int)(MyGoConfig.hippocampus_soul_stone_lvl2.get()-1));
    }


    public HippocampusSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The speed setting is shown multiplied by 100, so 0.2 appears as 20.0. The time setting
        // is shown raw, before the multiplication by 20 that inoLivingHurt applies. The four
        // arguments appear in the order speed, time, lvl1, lvl2.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.hippocampus_soul_stone_speed.get() * 100.0),
                        (float)(MyGoConfig.hippocampus_soul_stone_time.get() * 1.0),
                        (int)(MyGoConfig.hippocampus_soul_stone_lvl1.get() * 1.0),
                        (int)(MyGoConfig.hippocampus_soul_stone_lvl2.get() * 1.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }




    /**
     * MULTIPLY_BASE adds the base value times the setting, so 0.2 adds 20 percent of the base swim
     * speed. A new multimap is built per call, and the modifier is keyed by the UUID the slot
     * supplies.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        atts.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, getTooltipItemName(),
                MyGoConfig.hippocampus_soul_stone_speed.get(), AttributeModifier.Operation.MULTIPLY_BASE));
        return atts;
    }

    /**
     * Returns false, which refuses the slot, whenever MyGoUtil.hasIAFEntity reports true for the
     * wearer and the registered HippocampusSoulStone item.
     */
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasIAFEntity(slotContext.entity(), MyGoItemRegister.HippocampusSoulStone.get());
    }
}
