/*
 * Curios accessory that, once every 20 ticks of world time on the server, moves every live dropped
 * item and experience orb inside a box around the wearer onto the wearer's position. It is skipped
 * while the persistent integer "mine_fargo:magnet_soul_stone_open" exceeds 50 or the configured
 * range is not positive. The tooltip shows that range.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Supernatural;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MagnetSoulStoneItem extends Item implements ICurioItem, SupernaturalST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // The client-side check and the multiple-of-20 test on game time limit the pull to one
        // server pass every 20 ticks.
        if (!livingEntity.m_9236_().m_5776_() &&  livingEntity.m_9236_().m_46467_() % 20 == 0) {
            // The ServerLevel pattern gives the typed level needed for the entity queries and
            // particles, and a missing key reads as 0 and passes.
            if (livingEntity.getPersistentData().m_128451_("mine_fargo:magnet_soul_stone_open") <= 50 && livingEntity.m_9236_() instanceof ServerLevel level && MyGoConfig.magnet_soul_stone_range.get() > 0) {
                // pulls nearby items and experience orbs onto the wearer
                BlockPos target = livingEntity.m_20097_();
                Entity entity = livingEntity;
                // The box is a block cube at a position taken from the wearer, grown by half the
                // range on every side, so a range of 10 reaches 5 blocks out and spans 11; only
                // entities still alive are returned.
                List<ItemEntity> items = level.m_142425_(EntityType.f_20461_, new AABB(target).m_82400_(MyGoConfig.magnet_soul_stone_range.get() * 0.5), Entity::m_6084_);
                items.forEach(item -> {
                    // Sends one particle at each item before it is moved.
                    level.m_8767_(ParticleTypes.f_123789_, item.m_20185_() + item.m_20205_() / 2, item.m_20186_() + item.m_20206_() / 2, item.m_20189_() + item.m_20205_() / 2, 1, 0, 0, 0, 0);
                    item.m_20219_(entity.m_20318_(0.0F));
                    // A pickup delay of 0 lets the wearer collect the item at once instead of
                    // waiting out the delay it was dropped with.
                    item.m_32010_(0);
                });

                List<ExperienceOrb> orbs = level.m_142425_(EntityType.f_20570_, new AABB(target).m_82400_(MyGoConfig.magnet_soul_stone_range.get() * 0.5), Entity::m_6084_);
                // Orbs are only moved, and nothing else about them changes.
                orbs.forEach(orb -> orb.m_20219_(entity.m_20318_(0.0F)));

            }
        }
    }
    public MagnetSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo."+itemName+".text",
                (int) (MyGoConfig.magnet_soul_stone_range.get() * 1)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slot, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasSupernatural already finds this registered item on
        // the entity.
        return !MyGoUtil.hasSupernatural(slot.entity(),MyGoItemRegister.MagnetSoulStone.get());
    }
}
