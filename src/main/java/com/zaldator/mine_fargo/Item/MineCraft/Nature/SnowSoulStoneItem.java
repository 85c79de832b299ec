/*
 * Defines a wearable Curios accessory that, through IAccessoryAbility, blocks some incoming damage
 * and applies a mob effect to whatever its wearer hits. onHurt cancels the LivingHurtEvent
 * outright when the damage source matches DamageTypeTags.f_268419_. inoLivingHurt passes the
 * struck entity to MyGoUtil.addEffectMygo with MobEffects.f_19597_. No config values are read
 * here, and the tooltip uses a translation with no arguments.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Nature;

import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SnowSoulStoneItem extends Item implements ICurioItem, NatureST, IAccessoryAbility {
    @Override
    public String getId() {
        return this.getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        // Cancelling drops the whole hit rather than scaling it, so matching damage is ignored
        // whatever its amount.
        if (event.getSource().m_269533_(DamageTypeTags.f_268419_)) {
            event.setCanceled(true);
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();

        // Runs on every call with no condition, passing 100 and 0 as the numeric arguments for the
        // struck entity.
        MyGoUtil.addEffectMygo(attacked, MobEffects.f_19597_, 100, 0);
    }

    public SnowSoulStoneItem() {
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
        // m_237115_ takes only the key, so no numbers are substituted into this stone's text,
        // unlike the other stones.
        pTooltipComponents.add(
                Component.m_237115_("tooltip.mine_fargo." + itemName + ".text").m_130938_(
                        style -> style.m_131140_(ChatFormatting.GRAY)
                )
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasNature returns true for the wearer and the registered
        // SnowSoulStone item.
        return !MyGoUtil.hasNature(slotContext.entity(), MyGoItemRegister.SnowSoulStone.get());
    }
}
