/*
 * Curio stone that acts both on a timer and on hits. Once per second, while a persistent counter
 * stays at or below 50, onTick deals magic tick damage from the wearer to nearby mobs it may
 * attack, scaled by the wearer's attack damage. inoLivingHurt sums a weight for every enchantment
 * on the attacker's equipped items and adds the result to the event. Config values drive both
 * paths and are listed in the tooltip, and canEquip decides through MyGoUtil.hasL2Hostility
 * whether the stone may be worn.
 */
package com.zaldator.mine_fargo.Item.L2.Hostility;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Damage.MyGoDamageType;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class UltraHostilitySoulStoneItem extends Item implements ICurioItem, L2HostilityST, IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        var attacker = livingEntity;

        // A missing counter reads as 0, which allows the pulse; the game-time modulo limits the
        // pulse to one tick in 20, about once per second.
        if (livingEntity.getPersistentData().m_128451_("mine_fargo:boolean_kill_range_skill_open") <= 50 &&
                (livingEntity.m_9236_().m_46467_() % 20 == 0)) {
            // The range has 1 added, is halved and is then rounded down; for example, range 9
            // gives 5, and range 10 also gives 5.
            var list = MyGoUtil.mobList((int)((MyGoConfig.ultra_hostility_soul_stone_range.get() + 1) / 2.00), livingEntity);

            for (Mob mobs : list) {
                if (!MyGoUtil.canAttackMygo(mobs, attacker)) continue;
                // A mob is skipped when the wearer has no attack damage attribute, since that
                // value is read next.
                if (!attacker.m_21204_().m_22171_(Attributes.f_22281_)) continue;
                float atk = (float) attacker.m_21133_(Attributes.f_22281_);
                // Clearing the invulnerability ticks lets this hit land even if the mob was hurt
                // moments ago.
                mobs.f_19802_ = 0;
                // Damage is the base plus attack times the ratio; for example, base 4, attack 10
                // and ratio 0.5 give 9.
                mobs.m_6469_(MyGoDamageType.hasSource(attacker.m_9236_(), MyGoDamageType.TickMagicDamage, attacker),
                        (float) (MyGoConfig.ultra_hostility_soul_stone_base_atk.get() +
                                (atk * MyGoConfig.ultra_hostility_soul_stone_atk.get())));
            }
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        double number = 0;
        var attacker = event.getAttacker();
        var target = event.getAttacked();

        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Every equipment slot is read, including both hands and all armor slots.
            ItemStack src = attacker.m_6844_(slot);
            Map<Enchantment, Integer> enchantments = src.getAllEnchantments();

            long total = 0;
            int maxLv = 0;
            // 每个附魔计 2^(等级-1)
            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                int lv = entry.getValue();
                maxLv = Math.max(maxLv, lv);
                if (total >= 0) {
                    // Each enchantment adds 2^(level-1), so Sharpness V and Unbreaking III give 16
                    // + 4 = 20. The shift count wraps at 64, so a level of 64 adds a negative
                    // value; once total turns negative, later entries are skipped and the check
                    // below drops the slot.
                    total += (1L << (lv - 1));
                }
            }
            if (total >= 1) {
                // Each slot adds its total times the damage ratio; for example, 20 × 0.01 = 0.2.
                number += total * MyGoConfig.ultra_hostility_soul_stone_damage.get();
            }
        }

        event.addNumber(number);
    }

    public UltraHostilitySoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The arguments fill the translation's placeholders in order; range fills two placeholders
        // in a row, and ratio values are shown times 100 as percents.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.ultra_hostility_soul_stone_heal.get() * 100.0),
                        (float)(MyGoConfig.ultra_hostility_soul_stone_cooldown.get() * 1.0),
                        (float)(MyGoConfig.ultra_hostility_soul_stone_time.get() * 1.0),
                        (int)(MyGoConfig.ultra_hostility_soul_stone_range.get() * 1.0),
                        (int)(MyGoConfig.ultra_hostility_soul_stone_range.get() * 1.0),
                        (float)(MyGoConfig.ultra_hostility_soul_stone_base_atk.get() * 1.0),
                        (float)(MyGoConfig.ultra_hostility_soul_stone_atk.get() * 100.0),
                        (float)(MyGoConfig.ultra_hostility_soul_stone_damage.get() * 100.0),
                        (int)(MyGoConfig.ultra_hostility_soul_stone_number.get() * 1.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasL2Hostility reports true for the wearer and
        // this stone's registered item.
        return !MyGoUtil.hasL2Hostility(slotContext.entity(), MyGoItemRegister.UltraHostilitySoulStone.get());
    }
}
