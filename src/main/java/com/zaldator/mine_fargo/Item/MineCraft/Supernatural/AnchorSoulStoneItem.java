/*
 * Curios accessory that pins nearby mobs in place. Each time onTick runs with no cooldown stored
 * in the wearer's persistent data, it passes every mob within half the configured range that
 * MyGoUtil.canAttackMygo accepts to AnchorTickEvent.apply. It writes a cooldown only if at least
 * one mob was affected. The cooldown sits under "mine_fargo:anchor_soul_stone_cooldown", so
 * anything else reading that key shares it.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Supernatural;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.AnchorTickEvent;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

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

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AnchorSoulStoneItem extends Item implements ICurioItem, SupernaturalST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // once the cooldown is over, pins the attackable mobs in range in place for the configured time
        if (livingEntity.getPersistentData().m_128451_("mine_fargo:anchor_soul_stone_cooldown") > 0) {
            return;
        }
        boolean anchored = false;
        // The radius is (range + 1) / 2 truncated to int, so a range of 7 gives 4 and a range of 8
        // also gives 4.
        for (Mob mob : MyGoUtil.mobList((int) ((MyGoConfig.anchor_soul_stone_range.get() + 1) / 2), livingEntity)) {
            if (MyGoUtil.canAttackMygo(mob, livingEntity)) {
                // The duration is configured seconds times 20 ticks, so 2.5 becomes 50.
                AnchorTickEvent.apply(mob, (int) (MyGoConfig.anchor_soul_stone_time.get() * 20));
                anchored = true;
            }
        }
        // With no target in range nothing is written, so the stone stays ready for the next call.
        if (anchored) {
            // The stored count is cooldown times 40, so 10 becomes 400, and the check above skips
            // everything while it is positive.
            livingEntity.getPersistentData().m_128405_("mine_fargo:anchor_soul_stone_cooldown", (int) (MyGoConfig.anchor_soul_stone_cooldown.get() * 20 * 2));
        }
    }

    public AnchorSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // Range fills the first two format arguments, and time and cooldown fill the third and
        // fourth, so the translation text must use them in that order.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo."+itemName+".text",
                (int) (MyGoConfig.anchor_soul_stone_range.get() * 1), (int) (MyGoConfig.anchor_soul_stone_range.get() * 1),
                (float) (MyGoConfig.anchor_soul_stone_time.get() * 1),
                (float) (MyGoConfig.anchor_soul_stone_cooldown.get() * 1)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slot, ItemStack stack) {
        // Returns false when MyGoUtil.hasSupernatural already finds this registered item on the
        // entity, which blocks equipping a second one.
        return !MyGoUtil.hasSupernatural(slot.entity(),MyGoItemRegister.AnchorSoulStone.get());
    }
}
