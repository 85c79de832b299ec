/*
 * Curios accessory that, on game ticks that are a multiple of the configured interval, finds the
 * nearest mob within half the configured range that MyGoUtil.canAttackMygo accepts. It hurts that
 * mob for a configured fraction of the wearer's attack damage attribute. It runs only when the
 * wearer has that attribute and the persistent integer "mine_fargo:boolean_kill_range_skill_open"
 * is at most 50.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Supernatural;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Damage.MyGoDamageType;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class HazardSoulStoneItem extends Item implements ICurioItem, SupernaturalST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // periodically hits the nearest attackable mob in range for a share of the wearer's attack damage
        if (livingEntity.getPersistentData().m_128451_("mine_fargo:boolean_kill_range_skill_open") <= 50 &&
                livingEntity.m_21204_().m_22171_(Attributes.f_22281_)  && livingEntity.m_9236_().m_46467_()%(MyGoConfig.hazard_soul_stone_time.get()*20) == 0) {
            // The radius is (range + 1) / 2 truncated, so a range of 9 gives 5.
            List<Mob> mobList = MyGoUtil.mobList((int) ((MyGoConfig.hazard_soul_stone_range.get() + 1) / 2), livingEntity);
            Mob nearestMob = null;
            double nearestDist = Double.MAX_VALUE;
            for (Mob mobs : mobList) {
                if (MyGoUtil.canAttackMygo(mobs, livingEntity)) {
                    double dist = mobs.m_20270_(livingEntity);
                    // Strict less-than keeps the first mob found when two are at the same
                    // distance.
                    if (dist < nearestDist) {
                        nearestDist = dist;
                        nearestMob = mobs;
                    }
                }
            }
            if (nearestMob != null) {
                float atk = (float) livingEntity.m_21133_(Attributes.f_22281_);
                // Zeroing the mob's invulnerability timer lets this hit land even if the mob was
                // struck moments before.
                nearestMob.f_19802_ = 0;
                // Damage is attack value times the factor, so 10 times 0.5 deals 5, which the
                // tooltip shows as 50 percent.
                nearestMob.m_6469_(MyGoDamageType.hasSource(livingEntity.m_9236_(), DamageTypes.f_268566_,livingEntity), (float) (atk * MyGoConfig.hazard_soul_stone_damage.get()));
            }
        }
    }

    public HazardSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo."+itemName+".text",
                (float) (MyGoConfig.hazard_soul_stone_time.get() * 1),
                (int) (MyGoConfig.hazard_soul_stone_range.get() * 1),
                (int) (MyGoConfig.hazard_soul_stone_range.get() * 1),
                (float) (MyGoConfig.hazard_soul_stone_damage.get() * 100)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slot, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasSupernatural already finds this registered item on
        // the entity.
        return !MyGoUtil.hasSupernatural(slot.entity(),MyGoItemRegister.HazardSoulStone.get());
    }
}
