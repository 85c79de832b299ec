/*
 * Curio accessory with two combat hooks that both roll against ante_soul_stone_base_chance, bent
 * by the attribute f_22286_ (read as luck) of the entity concerned. inoLivingHurt takes the
 * attacker from an InoHurtEvent, may add a configured bonus to that event and may put a random
 * effect from HurtEvent.EFFECTS on the attacker. onHurt may cut the incoming LivingHurtEvent
 * amount by a configured fraction. The registry path serves both as ability id and as tooltip key,
 * and canEquip relies on MyGoUtil.hasMeetFight to refuse equipping.
 */
package com.zaldator.mine_fargo.Item.MeetFight;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.HurtEvent;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.apache.commons.lang3.tuple.Triple;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AnteSoulStoneItem extends Item implements ICurioItem, MeetFightST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        double number = 0;
        LivingEntity attacker = event.getAttacker();
        Random random = new Random();
        // Nothing is rolled unless the attacker has the f_22286_ attribute; in that case the event
        // still receives a number of 0.
        if (attacker.m_21204_().m_22171_(Attributes.f_22286_)) {
            double chanceDamage = MyGoConfig.ante_soul_stone_base_chance.get();
            if (attacker.m_21204_().m_22171_(Attributes.f_22286_)) {
                float luck = (float) attacker.m_21133_(Attributes.f_22286_);
                if (luck >= 0.0F) {
                    // With luck at or above 0 the chance climbs toward 1: base 0.1 and luck 1 give
                    // (1+1)/(10+1) ≈ 0.18, and luck 0 gives back exactly the base.
                    chanceDamage = (1.0D + luck) / (1D / MyGoConfig.ante_soul_stone_base_chance.get() + luck);
                } else {
                    // Negative luck shrinks the chance with triple weight: base 0.1 and luck -1
                    // give 1/(10+3) ≈ 0.077.
                    chanceDamage = 1D / (1D / MyGoConfig.ante_soul_stone_base_chance.get() - 3.0F * luck);
                }
            }
            if(random.nextDouble() <= chanceDamage) {
                // The bonus is the configured value itself, not a share of the hit.
                number += MyGoConfig.ante_soul_stone_damage.get();
            }

            double chance = MyGoConfig.ante_soul_stone_base_chance.get() * 2D;
            if (attacker.m_21204_().m_22171_(Attributes.f_22286_)) {
                float luck = (float) attacker.m_21133_(Attributes.f_22286_);
                if (luck >= 0.0F) {
                    // The effect roll starts from twice the base with half the luck weight: base
                    // 0.1 and luck 2 give (1+1)/(5+1) ≈ 0.33.
                    chance = (1.0D + 0.5D * luck) / (1D / (MyGoConfig.ante_soul_stone_base_chance.get() * 2D) + 0.5D * luck);
                } else {
                    chance = 1D / (1D / (MyGoConfig.ante_soul_stone_base_chance.get() * 2D) - luck);
                }
            }

            // -1 means no effect; a passing first roll gives level 0 and each of up to two further
            // rolls, each at half the previous chance, adds one, so from 0.2 the rolls must land
            // within 0.2, 0.1 and 0.05, and the highest level is 2.
            int effectLevel = -1;
            if(attacker.m_9236_().m_213780_().m_188500_() <= chance) {
                effectLevel = 0;
                for (int i = 0; i < 2; i++) {
                    chance *= 0.5D;
                    if(attacker.m_9236_().m_213780_().m_188500_() <= chance) effectLevel++;
                    else break;
                }
            }
            if (effectLevel >= 0) {
                // One entry of HurtEvent.EFFECTS is picked at random with the attacker level's own
                // random source.
                Triple<MobEffect, Integer, Boolean> triple = HurtEvent.EFFECTS.get(attacker.m_9236_().m_213780_().m_188503_(HurtEvent.EFFECTS.size()));
                // When the triple's flag is true the level lengthens the effect instead of
                // strengthening it, so level 2 triples the listed duration at amplifier 0;
                // otherwise the duration stays as listed and the level becomes the amplifier.
                int duration = triple.getRight() ? triple.getMiddle() * (1 + effectLevel) : triple.getMiddle();
                int potency = triple.getRight() ? 0 : effectLevel;
                attacker.m_7292_(new MobEffectInstance(triple.getLeft(), duration, potency, false, false, true));
            }
        }
        event.addNumber(number);
    }

    /**
     * Reduction roll for the hurt entity; positive luck counts double here, so base 0.1 and luck 1
     * give 2/12 ≈ 0.17, but that branch only runs while the base chance is below 0.5, otherwise
     * the base is kept.
     */
    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        double number = 1D;
        double overNumber = 1D;
        float fixedNumber = 0F;
        double chance = MyGoConfig.ante_soul_stone_base_chance.get();
        Random random = new Random();
        if (attacked.m_21204_().m_22171_(Attributes.f_22286_)) {
            float luck = (float) attacked.m_21133_(Attributes.f_22286_);
            if (luck >= 0.0F && chance < 0.5D) {
                chance = (1.0D + luck) / (1D / MyGoConfig.ante_soul_stone_base_chance.get() + 2.0F * luck);
            } else if(luck < 0.0F) {
                chance = 1D / (1D / MyGoConfig.ante_soul_stone_base_chance.get() - 3.0F * luck);
            }
        }
        if (random.nextDouble() <= chance) {
            // On success the hit is scaled by 1 minus ante_soul_stone_resi: with resi 0.3, 10
            // damage becomes 7.
            number *= 1D - MyGoConfig.ante_soul_stone_resi.get();
        }
        // Clamped at zero so a resistance above 1 cannot give negative damage; with fixedNumber 0
        // and overNumber 1 the result is otherwise just baseDamage times number.
        float damage = (float) Math.max(0, (baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public AnteSoulStoneItem() {
        super(new Item.Properties()
                .m_41487_(1).m_41486_()
        );
    }

    /**
     * Registry path of this item, used as the ability id and inside the tooltip translation key.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The three config fractions are passed as percentages, so 0.25 shows as 25, into the key
        // tooltip.mine_fargo.<path>.text, styled gray.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float) (MyGoConfig.ante_soul_stone_damage.get() * 100),
                        (float) (MyGoConfig.ante_soul_stone_resi.get() * 100),
                        (float) (MyGoConfig.ante_soul_stone_base_chance.get() * 100)
                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasMeetFight reports true for the slot's entity
        // and the registered AnteSoulStone.
        return !MyGoUtil.hasMeetFight(slotContext.entity(), MyGoItemRegister.AnteSoulStone.get());
    }
}
