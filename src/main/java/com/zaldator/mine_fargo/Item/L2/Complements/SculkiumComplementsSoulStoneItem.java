/*
 * A curio soul stone whose IAccessoryAbility hooks do three things. On each tick callback it
 * strips six status effects from the wearer. It also raises the outgoing bonus and cuts incoming
 * damage whenever the relevant entity is at or below a configured light level, or at or below a
 * configured height. Both hurt hooks read the same light and height settings, so changing either
 * setting shifts both hooks. The tooltip shows those two thresholds along with the bonus and the
 * reduction as percentages.
 */
package com.zaldator.mine_fargo.Item.L2.Complements;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SculkiumComplementsSoulStoneItem extends Item implements ICurioItem, L2ComplementsST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Each effect is checked before removal, so absent effects are skipped, and all six are
        // handled on the same callback.
        if (livingEntity.m_21023_(MobEffects.f_19610_)) {
            livingEntity.m_21195_(MobEffects.f_19610_);
        }
        if (livingEntity.m_21023_(MobEffects.f_216964_)) {
            livingEntity.m_21195_(MobEffects.f_216964_);
        }
        if (livingEntity.m_21023_(MobEffects.f_19599_)) {
            livingEntity.m_21195_(MobEffects.f_19599_);
        }
        if (livingEntity.m_21023_(MobEffects.f_19604_)) {
            livingEntity.m_21195_(MobEffects.f_19604_);
        }
        if (livingEntity.m_21023_(MobEffects.f_19597_)) {
            livingEntity.m_21195_(MobEffects.f_19597_);
        }
        if (livingEntity.m_21023_(MobEffects.f_19613_)) {
            livingEntity.m_21195_(MobEffects.f_19613_);
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        double number = 0;
        LivingEntity attacker = event.getAttacker();

        Level level = attacker.m_9236_();
        BlockPos pos = attacker.m_20183_();
        int brightness = level.m_46803_(pos);

        // The test uses the attacker's own position, and either low light or low height is enough.
        // For example, with a light setting of 7, a brightness of 5 adds the bonus at any height.
        if (brightness <= MyGoConfig.sculkium_complements_soul_stone_light.get() || pos.m_123342_() <= MyGoConfig.sculkium_complements_soul_stone_high.get()) {
            number += MyGoConfig.sculkium_complements_soul_stone_damage.get();
        }

        event.addNumber(number);
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();

        double number = 1;
        double overNumber = 1;
        float fixedNumber = 0;

        Level level = attacked.m_9236_();
        BlockPos pos = attacked.m_20183_();
        int brightness = level.m_46803_(pos);
        // This is the same test as in inoLivingHurt, but applied to the entity being hurt.
        if (brightness <= MyGoConfig.sculkium_complements_soul_stone_light.get() || pos.m_123342_() <= MyGoConfig.sculkium_complements_soul_stone_high.get()) {
            // An armor setting of 0.3 gives a factor of 0.7, so 10 damage becomes 7.0.
            number *= (1 - MyGoConfig.sculkium_complements_soul_stone_armor.get());
        }

        // overNumber of 1 and fixedNumber of 0 leave the product unchanged. The max clamps the
        // result at zero, so an armor setting above 1 gives 0 damage rather than a negative
        // amount.
        float damage = (float) Math.max(0.0, (baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public SculkiumComplementsSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The thresholds are passed as whole numbers, and the damage and armor fractions as
        // percentages, in this order.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",

                (int) (MyGoConfig.sculkium_complements_soul_stone_light.get() * 1.0),
                (int) (MyGoConfig.sculkium_complements_soul_stone_high.get() * 1.0),
                (float) (MyGoConfig.sculkium_complements_soul_stone_damage.get() * 100),
                (float) (MyGoConfig.sculkium_complements_soul_stone_armor.get() * 100)

                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever hasL2Complements reports this stone for the wearer.
        return !MyGoUtil.hasL2Complements(slotContext.entity(), MyGoItemRegister.SculkiumComplementsSoulStone.get());
    }
}
