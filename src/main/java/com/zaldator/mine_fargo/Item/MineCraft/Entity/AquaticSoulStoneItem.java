/*
 * Defines a curio accessory whose single config value drives both a hurt-event bonus and its
 * tooltip percentage. As an IAccessoryAbility it adds that value to a hurt event when the attacker
 * passes any of four checks, and it refreshes a mob effect on ticks. getId and the tooltip both
 * use the item's registry path.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Entity;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AquaticSoulStoneItem extends Item implements ICurioItem, EntityST, IAccessoryAbility {

    /**
     * Returns the registry path, so the ability ID matches the name segment of the tooltip key.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // This starts at zero and is passed to addNumber even when no check holds, so such a hit
        // adds 0.
        double number = 0;
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        // bonus damage while the attacker is in water
        if(attacker.m_5842_() || attacker.m_20069_() || attacker.m_20070_() || attacker.m_20071_()) {
            // The value is added once, however many checks are true: with 0.2, the event gains
            // 0.2.
            number += MyGoConfig.aquatic_soul_stone.get();
        }
        event.addNumber(number);
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // reapply the effect every 20 ticks
        if(livingEntity.m_9236_().m_46467_() % 20 == 0) {
            // The 300-tick duration far outlasts the 20-tick gap, so each refresh lands before the
            // effect would end.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 300, 0, false, false, false));
        }
    }

    public AquaticSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }


    /**
     * Returns only the path of this item's registry key, without its namespace.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The config fraction is scaled by 100 for display, so 0.2 shows as 20.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (float)(MyGoConfig.aquatic_soul_stone.get() * 100)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses a second copy when MyGoUtil.hasEntity finds an AquaticSoulStone on the wearer.
        return !MyGoUtil.hasEntity(slotContext.entity(), MyGoItemRegister.AquaticSoulStone.get());
    }
}
