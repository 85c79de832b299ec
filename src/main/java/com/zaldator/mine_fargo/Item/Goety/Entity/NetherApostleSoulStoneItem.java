/*
 * A wearable accessory that works through three hooks and a tooltip. On each tick it strips every
 * active effect that is not BENEFICIAL (only while the config flag is on), puts burn_hex on
 * attackable mobs nearby, and heals a share of max health on a timer that is quicker at low
 * health. When the wearer hits something, the target gets sapped or a higher sapped level. When
 * the wearer is hurt, damage with the f_268549_ tag is cancelled, and in the Level.f_46429_
 * dimension damage is cut by a set fraction. The tooltip shows the same config values that drive
 * these effects.
 */
package com.zaldator.mine_fargo.Item.Goety.Entity;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class NetherApostleSoulStoneItem extends Item implements ICurioItem, GoetyEntityST, IAccessoryAbility {
    @Override
    public String getId() {
        return this.getTooltipItemName();
    }
    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        if (MyGoConfig.NetherApostleSoulStoneItemOpen.get()){
            // Effects are gathered first and removed in a second loop, because removing them while
            // iterating the live effect collection could break the iteration.
            List<MobEffect> toRemove = new ArrayList<>();
            for (MobEffectInstance effect: livingEntity.m_21220_())
            {
                if (!effect.m_19544_().m_19483_().equals(MobEffectCategory.BENEFICIAL)) {
                    toRemove.add(effect.m_19544_());
                }
            }
            for (MobEffect effect: toRemove)
            {
                livingEntity.m_21195_(effect);
            }
        }
        // The radius is half of the configured range, rounded up for odd values: range 9 gives
        // (10)/2.0 = 5, and range 8 gives 4.5, which casts to 4.
        List<Mob> mobList = MyGoUtil.mobList((int)((MyGoConfig.nether_apostle_soul_stone_range.get() + 1)/2.0),livingEntity);
        for (Mob mob : mobList){
            if (MyGoUtil.canAttackMygo(mob,livingEntity)){
                // Each call sets burn_hex for 100 ticks at amplifier 0, so a mob that stays in
                // range is refreshed every tick.
                MyGoUtil.addEffectMygo(mob,Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "burn_hex"))),100,0);
            }

        }

        // Below the heal_half fraction of max health, the period is shortened by heal_time_fast.
        // For example, heal_time 2 with fast 0.5 gives 0.5*20*2 = 20 ticks instead of 40.
        if (livingEntity.m_21223_()<=livingEntity.m_21233_() * MyGoConfig.nether_apostle_soul_stone_heal_half.get()){
            // The modulo is done in double. A heal fires only on game times that are exact
            // multiples of the period, so a fractional period such as 30.5 ticks matches far less
            // often than expected.
            if (livingEntity.m_9236_().m_46467_() % (MyGoConfig.nether_apostle_soul_stone_heal_time_fast.get() * 20.0 * MyGoConfig.nether_apostle_soul_stone_heal_time.get()) == 0) {
                // The heal amount is a fraction of max health, so heal_number 0.05 on 40 max
                // health gives 2.
                livingEntity.m_5634_((float)(MyGoConfig.nether_apostle_soul_stone_heal_number.get() * livingEntity.m_21233_()));
            }
        }
        else{
            if (livingEntity.m_9236_().m_46467_() % (20.0 * MyGoConfig.nether_apostle_soul_stone_heal_time.get()) == 0) {
                livingEntity.m_5634_((float)(MyGoConfig.nether_apostle_soul_stone_heal_number.get() * livingEntity.m_21233_()));
            }
        }
    }
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        Random random = new Random();
        LivingEntity attacked = event.getAttacked();
        // Two entity types are never given a fresh sapped effect. If they already carry it, the
        // else-if branch below can still raise its level.
        if (!EntityType.m_20613_(attacked.m_6095_()).toString().equals("eeeabsmobs:immortal")
                && !EntityType.m_20613_(attacked.m_6095_()).toString().equals("spirit_mediumship_spell:summoned_eeeabsmobs_immortal_boss")
                && !attacked.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"))))){
            MyGoUtil.addEffectMygo(attacked,Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"))), (int)(MyGoConfig.nether_apostle_soul_stone_time.get()*20), 0);
        }
        else if (attacked.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"))))){
            int level = Objects.requireNonNull(attacked.m_21124_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"))))).m_19564_();
            // A chance of 0.3 compares nextInt(100) < 30.0, which is a 30% roll. The amplifier is
            // 0-based, so lvl 3 lets it rise to 2 at most.
            if (random.nextInt(100) < MyGoConfig.nether_apostle_soul_stone_chance.get()*100 && level < (int)(MyGoConfig.nether_apostle_soul_stone_lvl.get()-1)){
                MyGoUtil.addEffectMygo(attacked,Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"))), (int)(MyGoConfig.nether_apostle_soul_stone_time.get()*20), level+1);
            }
        }
    }
    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0.0f;
        if (event.getSource().m_269533_(DamageTypeTags.f_268549_)) {
            // Cancelling does not return early, so the dimension reduction below still sets an
            // amount on the cancelled event.
            event.setCanceled(true);
        }
        if(attacked.m_9236_().m_46472_().equals(Level.f_46429_)) {
            // With damage_down 0.3, number is 0.7 and a 10-point hit becomes 7. Math.max keeps the
            // result from going below zero if damage_down is above 1.
            number *= 1.0 - MyGoConfig.nether_apostle_soul_stone_damage_down.get();
            float damage = (float) Math.max(0.0, (baseDamage * number + fixedNumber) * overNumber);
            event.setAmount(damage);
        }
    }

    public NetherApostleSoulStoneItem() {
        // Stack size is limited to 1.
        super(new Item.Properties().m_41487_(1).m_41486_());
    }
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemname = getTooltipItemName();
        // The arguments must follow the placeholder order of the translation key. Range is passed
        // twice, so the text can show it for two values.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemname + ".text"
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_heal_time.get() * 1D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_heal_number.get() * 100D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_heal_time_fast.get() * 100D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_heal_half.get() * 100D)
                        ,(int)((MyGoConfig.nether_apostle_soul_stone_range.get()) * 1D)
                        ,(int)((MyGoConfig.nether_apostle_soul_stone_range.get()) * 1D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_damage_down.get() * 100D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_time.get() * 1D)
                        ,(float)(MyGoConfig.nether_apostle_soul_stone_chance.get() * 100D)
                        ,(int)((MyGoConfig.nether_apostle_soul_stone_lvl.get()) * 1D)
                )
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasGoetyEntity reports true for the entity and
        // this registered item.
        return !MyGoUtil.hasGoetyEntity(slotContext.entity(),MyGoItemRegister.NetherApostleSoulStone.get());
    }
}
