/*
 * Curio accessory whose damage hooks use the config values that its tooltip also shows. On an
 * InoHurtEvent it adds the configured damage bonus when the attacker passes any of the checks
 * m_5842_, m_20069_, m_20070_ or m_20071_. It also applies the cataclysm:abyssal_curse effect to
 * the attacked entity on every such call. When the wearer is hurt and passes none of those same
 * four checks, onHurt scales the damage down by the configured armor fraction. getId and the
 * tooltip key both come from the item's registry path.
 */
package com.zaldator.mine_fargo.Item.Cataclysm;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TheLeviathanSoulStoneItem extends Item implements ICurioItem, CataclysmST,IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // Additive bonus that starts at zero, so a failed check hands 0.0 to addNumber.
        double number=0.0D;
        LivingEntity attacker=event.getAttacker();
        LivingEntity attacked=event.getAttacked();
        // Any one of the four checks on the attacker is enough to earn the bonus.
        if (attacker.m_5842_()||attacker.m_20069_()||attacker.m_20070_()||attacker.m_20071_()) {
            number+=MyGoConfig.the_leviathan_soul_stone_damage.get();
        }
        // The effect is applied whether or not the bonus was earned. The time is multiplied by 20
        // and truncated, and the level is reduced by one. For example, time 3.5 and level 2 give
        // 70 and 1. requireNonNull throws if no effect is registered under
        // cataclysm:abyssal_curse.
        MyGoUtil.addEffectMygo(attacked, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("cataclysm", "abyssal_curse"))), (int)(MyGoConfig.the_leviathan_soul_stone_time.get()*20),(int)(MyGoConfig.the_leviathan_soul_stone_level.get()-1));
        event.addNumber(number);
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount(); // 获得基础伤害
        // Multiplicative factor, flat offset and final multiplier share one formula with the other
        // soul stones; here only number ever changes.
        double number=1.0D;
        double overNumber=1.0D;
        float fixedNumber=0.0f;
        // Reduction applies only when the wearer fails all four checks, which is the inverse of
        // the attacker test above.
        if (!attacked.m_5842_()&&!attacked.m_20069_()&&!attacked.m_20070_()&&!attacked.m_20071_()) {
            number *= 1.0D-MyGoConfig.the_leviathan_soul_stone_armor.get();
        }
        // With armor 0.25 and base damage 8 the result is 8 × 0.75 = 6. An armor value above 1
        // would make it negative, and max clamps that to 0.
        float damage= (float) Math.max(0,(baseDamage*number+fixedNumber)*overNumber);
        event.setAmount(damage);
    }

    public TheLeviathanSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Path part of this item's registry id, used both as the ability id and inside the tooltip
        // translation key.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // Arguments in order are time and level truncated to int, then armor and damage multiplied
        // by 100 as floats, so armor 0.25 is shown as 25.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName+".text", (int) (MyGoConfig.the_leviathan_soul_stone_time.get()*1D),(int) (MyGoConfig.the_leviathan_soul_stone_level.get()*1D),(float) (MyGoConfig.the_leviathan_soul_stone_armor.get()*100D),(float) (MyGoConfig.the_leviathan_soul_stone_damage.get()*100D)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasCataclysm reports true for the wearer and this
        // registered item.
        return !MyGoUtil.hasCataclysm(slotContext.entity(), MyGoItemRegister.TheLeviathanSoulStone.get());
    }
}
