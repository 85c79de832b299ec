/*
 * Defines a wearable Curios accessory that uses IAccessoryAbility's onTick to top up a wearing
 * Player's food data by configured amounts. The work runs only on ticks where the level's m_46467_
 * value is a multiple of 60, and wearers that are not a Player get nothing. Both values are capped
 * at 20 after each addition. The tooltip shows the two configured amounts, and canEquip defers to
 * MyGoUtil.hasNature.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Nature;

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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class LushSoulStoneItem extends Item implements ICurioItem, NatureST, IAccessoryAbility {


    @Override
    public String getId() {
        return this.getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // The modulo acts as a gate. At an m_46467_ of 120 the body runs and at 121 it does not,
        // so the refill happens once per 60 values rather than on every call.
        if (livingEntity.m_9236_().m_46467_() % 60 == 0) {
            if (livingEntity instanceof Player player) {
                float saturation = player.m_36324_().m_38722_();
                // Adds the configured saturation to the value read by m_38722_ and caps the sum
                // before writing it back, so 18.5 + 3 = 21.5 is stored as 20.0.
                player.m_36324_().m_38717_((float) Math.min(saturation + MyGoConfig.lush_soul_stone_saturation.get(), 20.0));

                int food = player.m_36324_().m_38702_();
                // Food is capped the same way and cast to int, so 17 + 5 = 22 is written back as
                // 20.
                player.m_36324_().m_38705_((int) Math.min(food + MyGoConfig.lush_soul_stone_food.get(), 20));

            }
        }

    }



    public LushSoulStoneItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41486_()
        );
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // Saturation is passed as an int, which truncates a fraction such as 2.5 to 2. Food is
        // passed as a float.
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (int) (MyGoConfig.lush_soul_stone_saturation.get() * 1),  (float) (MyGoConfig.lush_soul_stone_food.get() * 1)
                ).m_130938_(
                        style -> style.m_131140_(ChatFormatting.GRAY)
                )
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses equipping when MyGoUtil.hasNature returns true for the wearer and the registered
        // LushSoulStone item.
        return !MyGoUtil.hasNature(slotContext.entity(), MyGoItemRegister.LushSoulStone.get());
    }
}
