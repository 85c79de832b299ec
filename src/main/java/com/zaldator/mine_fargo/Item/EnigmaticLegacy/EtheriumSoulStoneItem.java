/*
 * Defines a curio accessory that trades health for protection. It lowers every incoming hit by a
 * configured fraction. On each tick it also pulls current health down to a configured fraction of
 * maximum health. Both values come from config and are shown as percentages in the tooltip.
 * canEquip refuses the item while MyGoUtil.hasEnigmaticLegacy reports this same item on the
 * wearer.
 */
package com.zaldator.mine_fargo.Item.EnigmaticLegacy;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EtheriumSoulStoneItem extends Item implements ICurioItem, EnigmaticLegacyST, IAccessoryAbility {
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
        // The reduction applies to every damage source, with no type check. A fraction of 0.2
        // turns 10 damage into 8.
        number = number * (1 - MyGoConfig.etherium_soul_stone_damage.get());
        // The zero floor keeps a fraction above one from producing negative damage.
        float damage = (float) Math.max(0, (baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Cap current health at the configured fraction of max health
        if(livingEntity.m_21223_()/livingEntity.m_21233_()>MyGoConfig.etherium_soul_stone_hp.get()){
            // With a fraction of 0.5, max health 20 and current health 15, the ratio 0.75 exceeds
            // 0.5, so health is set to 10. Health at or below the cap is left alone.
            livingEntity.m_21153_((float) (livingEntity.m_21233_()*MyGoConfig.etherium_soul_stone_hp.get()));
        }
    }

    public EtheriumSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }
    protected String getTooltipItemName() {
        return net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // Both fractions are multiplied by 100 for display, with the health cap first and the
        // damage reduction second.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (float) (MyGoConfig.etherium_soul_stone_hp.get() * 100),(float) (MyGoConfig.etherium_soul_stone_damage.get() * 100)).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Returns false when the wearer already has this item, so a second copy cannot be
        // equipped.
        return !MyGoUtil.hasEnigmaticLegacy(slotContext.entity(), MyGoItemRegister.EtheriumSoulStone.get());
    }
}
