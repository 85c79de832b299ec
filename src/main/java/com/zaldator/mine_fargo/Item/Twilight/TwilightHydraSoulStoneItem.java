/*
 * A Curios accessory whose effects are driven by MyGoConfig values and the ratio (m_21233_ -
 * m_21223_) / (m_21233_ * (1 - last_hp)). onTick applies periodic healing from that ratio on the
 * wearer, inoLivingHurt adds a bonus from the attacker's ratio to an InoHurtEvent, and onHurt
 * scales damage the wearer takes when another mob is nearby. The tooltip shows the same config
 * values, and canEquip gates equipping through MyGoUtil.hasTwilight.
 */
package com.zaldator.mine_fargo.Item.Twilight;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class TwilightHydraSoulStoneItem extends Item implements ICurioItem, TwilightST, TwilightLichST, IAccessoryAbility {
    @Override
    public String getId() {
        // Returns the registry path, which is the same string used in the tooltip translation key.
        return this.getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Runs only on ticks that are a multiple of 20, so healing is applied once per 20-tick
        // interval.
        if (livingEntity.m_9236_().m_46467_() % 20L == 0L) {
            // Example: m_21233_ 20, m_21223_ 10, last_hp 0.5 gives 10 / (20 * 0.5) = 1.0. With
            // m_21223_ at 5 it gives 1.5, because the ratio is not capped.
            double dhp = (livingEntity.m_21233_() - livingEntity.m_21223_()) / (livingEntity.m_21233_() * (1 - MyGoConfig.twilight_hydra_soul_stone_last_hp.get()));
            // The heal is zero when m_21233_ equals m_21223_ and grows linearly with dhp.
            livingEntity.m_5634_((float) (MyGoConfig.twilight_hydra_soul_stone_heal.get() * dhp));
        }
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        double number = 0.0;
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();

        // Uses the attacker's values, not the livingEntity parameter.
        double dhp = (attacker.m_21233_() - attacker.m_21223_()) / (attacker.m_21233_() * (1 - MyGoConfig.twilight_hydra_soul_stone_last_hp.get()));

        // Example: damage 0.2 and dhp 1.0 add 0.2. The tooltip shows this value times 100.
        number += MyGoConfig.twilight_hydra_soul_stone_damage.get() * dhp;

        event.addNumber(number);
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0;

        /*
        attacked ：玩家
        event.getSource().getEntity()：敌人
         */
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            boolean hydra = false;
            // The radius is truncated: range 5 gives 3, and range 4 gives (4 + 1) / 2 = 2.5, which
            // becomes 2.
            List<Mob> mobList = MyGoUtil.mobList((int) ((MyGoConfig.twilight_hydra_soul_stone_range.get() + 1.0) / 2.0), attacked);
            for (Mob mobs : mobList) {
                // Only a non-null mob other than the attacker sets the flag, so the attacker alone
                // never triggers the reduction.
                if(mobs != null && mobs != attacker)hydra = true;
            }
            // Example: armor 0.3 leaves number at 0.7.
            if (hydra)number *= 1 - MyGoConfig.twilight_hydra_soul_stone_armor.get();
        }

        // 最终伤害计算
        float damage = (float) Math.max(0, (baseDamage * number + fixedNumber) * overNumber);
        // fixedNumber and overNumber stay neutral, so 10 incoming with the reduction active
        // becomes 7.
        event.setAmount(damage);
    }

    public TwilightHydraSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();  // 自动获取当前注册物品的名字
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();  // 获取当前物品的注册名称
        // Range is passed twice, and armor, last_hp and damage are scaled by 100 while heal is
        // not.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (int) (MyGoConfig.twilight_hydra_soul_stone_range.get() * 1.0D),
                (int) (MyGoConfig.twilight_hydra_soul_stone_range.get() * 1.0D),
                (float) (MyGoConfig.twilight_hydra_soul_stone_armor.get() * 100.0D),
                (float) (MyGoConfig.twilight_hydra_soul_stone_last_hp.get() * 100.0D),
                (float) (MyGoConfig.twilight_hydra_soul_stone_heal.get() * 1.0D),
                (float) (MyGoConfig.twilight_hydra_soul_stone_damage.get() * 100.0D)
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        // Lines from the superclass are appended after this item's own line.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever hasTwilight returns true for the wearer and this
        // registered item.
        return !MyGoUtil.hasTwilight(slotContext.entity(), MyGoItemRegister.TwilightHydraSoulStone.get());
    }
}
