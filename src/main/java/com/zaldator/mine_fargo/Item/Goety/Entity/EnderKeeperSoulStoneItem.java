/*
 * An equipped accessory that changes how its wearer deals and takes damage, with all numbers read
 * from MyGoConfig. When the wearer lands a hit, inoLivingHurt puts Goety's void_touched effect on
 * the target. When the wearer is hurt, onHurt lowers the damage if any mob other than the attacker
 * is within range, and it scales the wearer's f_19802_ on every hit. The tooltip shows the same
 * config values, and canEquip refuses a second copy.
 */
package com.zaldator.mine_fargo.Item.Goety.Entity;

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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EnderKeeperSoulStoneItem extends Item implements ICurioItem, GoetyEntityST, IAccessoryAbility {


    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        // The config time is in seconds and is multiplied by 20, so 5.0 becomes 100. The config
        // level is lowered by one before it is passed, so level 2 becomes 1. requireNonNull throws
        // if the registry lookup gives back null.
        MyGoUtil.addEffectMygo(attacked, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "void_touched"))), (int) (MyGoConfig.ender_keeper_soul_stone_time.get() * 20.0), (int) ((MyGoConfig.ender_keeper_soul_stone_level.get() - 1.0)
        ));
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0.0f;

        // The reduction is only considered when m_7639_ of the source is a LivingEntity. Otherwise
        // number stays 1.0 and only the f_19802_ scaling below applies.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            // Damage is reduced while another mob besides the attacker is nearby
            boolean otherMobNearby = false;
            // The range is turned into a radius by (range + 1) / 2 and truncated, so 9 gives 5 and
            // 8 gives 4.
            List<Mob> mobList = MyGoUtil.mobList((int) ((MyGoConfig.ender_keeper_soul_stone_range.get() + 1.0) / 2.0),attacked);
            for (Mob mob : mobList) {
                // One qualifying mob is enough. Later mobs never reset the flag.
                if (mob != null && mob != attacker) {
                    otherMobNearby = true;
                }
            }
            if (otherMobNearby) {
                number *= 1 - MyGoConfig.ender_keeper_soul_stone_damage_down.get();
            }
        }
        // This runs on every hurt, whether or not a mob was near. For example, 10 with time_up 0.5
        // gives 15, truncated to int.
        attacked.f_19802_ = (int) (attacked.f_19802_ * (1 + MyGoConfig.ender_keeper_soul_stone_time_up.get()));

        // number, fixedNumber and overNumber combine as (base × number + fixed) × over. With a
        // base of 10 and damage_down 0.3, this gives 10 × 0.7 = 7. Results below zero are clamped
        // to 0.
        float damage = (float) Math.max(0.0, (baseDamage * number + fixedNumber) * overNumber);

        event.setAmount(damage);
    }

    public EnderKeeperSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // getId and the tooltip key both use this string, so they stay in step.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        String itemName = getTooltipItemName();

        // The range is passed twice. The percentages are the raw fractions times 100, so 0.3 shows
        // as 30.0. The level is shown without the minus one applied in inoLivingHurt.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text"

                        , (float) (MyGoConfig.ender_keeper_soul_stone_time.get() * 1.0)
                        , (int) (MyGoConfig.ender_keeper_soul_stone_level.get() * 1.0)

                        , (int) (MyGoConfig.ender_keeper_soul_stone_range.get() * 1.0)
                        , (int) (MyGoConfig.ender_keeper_soul_stone_range.get() * 1.0)

                        , (float) (MyGoConfig.ender_keeper_soul_stone_damage_down.get() * 100.0)
                        , (float) (MyGoConfig.ender_keeper_soul_stone_time_up.get() * 100.0)
                )
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is allowed only when hasGoetyEntity returns false for the wearer and this
        // registered stone.
        return !MyGoUtil.hasGoetyEntity(slotContext.entity(), MyGoItemRegister.EnderKeeperSoulStone.get());

    }


}
