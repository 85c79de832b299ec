/*
 * A curio accessory whose onHurt hook cuts incoming damage by the fluffy_cloud_soul_stone fraction
 * when the attacker is a living entity that fails the m_20096_ check. The name from
 * getTooltipItemName serves as the ability id and as part of the tooltip key. canEquip refuses the
 * item while MyGoUtil.hasTwilightForest reports a match.
 */
package com.zaldator.mine_fargo.Item.Twilight.TwilightForest;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FluffyCloudSoulStoneItem extends Item implements ICurioItem, TwilightForestST, IAccessoryAbility {


    @Override
    public String getId(){
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        // number, overNumber and fixedNumber start as neutral values, so damage passes through
        // unchanged unless the branch below scales number, for example when the source has no
        // living attacker.
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0;
        // attackers that are not on the ground deal less damage
        if (event.getSource().m_7639_() instanceof LivingEntity attacker && !attacker.m_20096_()){
            number *= 1.0 - MyGoConfig.fluffy_cloud_soul_stone.get() ;
        }
        // With a config of 0.3 and a hit of 10, number is 0.7 and the result is 7.0. A config
        // above 1 makes number negative, and Math.max then clamps the damage to 0.
        float damage = (float) Math.max(0.0D,(baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public FluffyCloudSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The fraction is scaled by 100, so a config of 0.3 shows as 30.0.
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.fluffy_cloud_soul_stone.get() * 100.0f)
                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasTwilightForest(slotContext.entity(), MyGoItemRegister.FluffyCloudSoulStone.get());
    }
}
