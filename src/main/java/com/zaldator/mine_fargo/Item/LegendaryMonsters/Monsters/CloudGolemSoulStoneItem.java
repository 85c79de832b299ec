/*
 * Makes a Curios accessory that also acts as an IAccessoryAbility, which exposes an id and a
 * reaction to being hurt. getId hands back the registry name, the same string used for the tooltip
 * key. When onHurt runs, it scales the hurt entity's f_19802_ counter by one plus the configured
 * time fraction. The tooltip shows three config values, and canEquip refuses the stone when the
 * utility finds this item already present.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CloudGolemSoulStoneItem extends Item implements ICurioItem, LegendaryMonstersST, IAccessoryAbility {
    @Override
    public String getId() {
        // Reuses the registry name, so the ability id and the tooltip key always match.
        return getTooltipItemName();
    }

    // Lengthens the invulnerability ticks after being hurt by the configured fraction
    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        // Worked example: with f_19802_ at 20 and time at 0.5, the new value is (int)(20 × 1.5) =
        // 30. The cast truncates, so 15 × 1.25 = 18.75 becomes 18. A time of 0 leaves the counter
        // unchanged.
        attacked.f_19802_ = (int)(attacked.f_19802_ * (1.0 + (MyGoConfig.cloud_golem_soul_stone_time.get())));
    }


    public CloudGolemSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // Damage and time are fractions shown as percentages, so 0.5 shows as 50.0. Cooldown is
        // shown unscaled.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.cloud_golem_soul_stone_damage.get() * 100.00),
                (float) (MyGoConfig.cloud_golem_soul_stone_cooldown.get() * 1.00),
                (float) (MyGoConfig.cloud_golem_soul_stone_time.get() * 100.00)
        ).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping fails when MyGoUtil.hasLegendaryMonsters returns true for this stone on the
        // entity.
        return !MyGoUtil.hasLegendaryMonsters(slotContext.entity(), MyGoItemRegister.CloudGolemSoulStone.get());
    }
}
