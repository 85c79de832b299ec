/*
 * Curio accessory whose onHurt lowers each incoming hit by a flat configured amount, never below
 * zero. The same config value is shown in the tooltip multiplied by 100. getId reuses the registry
 * path that also forms the tooltip key, and equipping is gated by MyGoUtil.hasCreate.
 */
package com.zaldator.mine_fargo.Item.Create;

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

public class BrassSoulStoneItem extends Item implements ICurioItem, CreateST,IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        // Factor and final multiplier stay at 1, so only the flat offset affects the result.
        double baseDamage = event.getAmount(); // 获得基础伤害
        double number=1.0D;
        double overNumber=1.0D;
        float fixedNumber=0.0f;
        // The flat offset is the negated config value. With a value of 2, a hit of 5 becomes 3.
        fixedNumber-=MyGoConfig.brass_soul_stone_damage.get();
        // A hit of 1.5 with the same value gives max(0, -0.5) = 0, so small hits are fully
        // absorbed.
        float damage= (float) Math.max(0,(baseDamage*number+fixedNumber)*overNumber);
        event.setAmount(damage);
    }
    public BrassSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Path part of the registry id; getId returns it too, so renaming the registry entry
        // changes both.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The single tooltip argument is the config value times 100 as a float, for example 2.0 is
        // shown as 200.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName+".text", (float) (MyGoConfig.brass_soul_stone_damage.get()*100D)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses equipping when hasCreate reports true for the wearer and the registered
        // BrassSoulStone.
        return !MyGoUtil.hasCreate(slotContext.entity(), MyGoItemRegister.BrassSoulStone.get());
    }
}
