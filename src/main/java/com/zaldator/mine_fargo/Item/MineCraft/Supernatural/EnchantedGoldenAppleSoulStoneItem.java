/*
 * Curios accessory that checks the wearer's health on every onTick call and, when the health
 * fraction falls to the configured threshold, applies four timed effects and starts a cooldown.
 * The cooldown is an integer in the wearer's persistent data under
 * "mine_fargo:enchanted_golden_apple_soul_stone". Each call either lowers it by one or, once it is
 * zero, runs the health check, so both branches never run in the same call. The tooltip formats
 * the same config values.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Supernatural;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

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

public class EnchantedGoldenAppleSoulStoneItem extends Item implements ICurioItem, SupernaturalST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }
    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // counts the cooldown down; once it is over, low health triggers the effects and restarts it
        if (livingEntity.getPersistentData().m_128451_("mine_fargo:enchanted_golden_apple_soul_stone") > 0) {
            // Counts down by one per onTick call, so a stored 400 needs 400 calls before health is
            // checked again, and the count does not move while onTick is not called.
            livingEntity.getPersistentData().m_128405_("mine_fargo:enchanted_golden_apple_soul_stone", livingEntity.getPersistentData().m_128451_("mine_fargo:enchanted_golden_apple_soul_stone")-1);
        } else if (livingEntity.m_21223_()/livingEntity.m_21233_() <= MyGoConfig.ega_soul_stoneoul_stone_hp.get()) {
            // The cooldown is written before the effects, as configured seconds times 40, so 30
            // becomes 1200.
            livingEntity.getPersistentData().m_128405_("mine_fargo:enchanted_golden_apple_soul_stone", (int) (MyGoConfig.ega_soul_stoneoul_stone_cooldown.get() * 20 * 2));
            // Config levels count from 1 while the amplifier counts from 0, hence the minus one:
            // level 2 gives amplifier 1.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) (MyGoConfig.ega_soul_stoneoul_stone_heal_time.get() * 20),
                    (int) (MyGoConfig.ega_soul_stoneoul_stone_heal_lvl.get() - 1)));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, (int) (MyGoConfig.ega_soul_stoneoul_stone_damage_time.get() * 20),
                    (int) (MyGoConfig.ega_soul_stoneoul_stone_damage_lvl.get() - 1)));
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) (MyGoConfig.ega_soul_stoneoul_stone_re_time.get() * 20),
                    (int) (MyGoConfig.ega_soul_stoneoul_stone_re_lvl.get() - 1)));
            // This effect has no level setting and always gets amplifier 0.
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) (MyGoConfig.ega_soul_stoneoul_stone_fire_time.get() * 20),
                    0));
        }
    }
    public EnchantedGoldenAppleSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo."+itemName+".text",
                (float) (MyGoConfig.ega_soul_stoneoul_stone_hp.get() * 100),
                (float) (MyGoConfig.ega_soul_stoneoul_stone_damage_time.get() * 1),
                (int) (MyGoConfig.ega_soul_stoneoul_stone_damage_lvl.get() * 1),
                (float) (MyGoConfig.ega_soul_stoneoul_stone_heal_time.get() * 1),
                (int) (MyGoConfig.ega_soul_stoneoul_stone_heal_lvl.get() * 1),
                (float) (MyGoConfig.ega_soul_stoneoul_stone_re_time.get() * 1),
                (int) (MyGoConfig.ega_soul_stoneoul_stone_re_lvl.get() * 1),
                (float) (MyGoConfig.ega_soul_stoneoul_stone_fire_time.get() * 1),
                (float) (MyGoConfig.ega_soul_stoneoul_stone_cooldown.get() * 1)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slot, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasSupernatural already finds this registered item on
        // the entity.
        return !MyGoUtil.hasSupernatural(slot.entity(), MyGoItemRegister.EnchantedGoldenAppleSoulStone.get());
    }
}
