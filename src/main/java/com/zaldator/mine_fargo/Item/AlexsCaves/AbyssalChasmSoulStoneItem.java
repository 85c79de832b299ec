/*
 * While the stone is worn, it keeps three potion effects on its wearer through onTick. Two of them
 * are vanilla effects, and the third is the deepsight effect from alexscaves, looked up in the
 * Forge registry. The item stacks to one, resists fire, and builds its tooltip key from its own
 * registry path. canEquip turns it away when MyGoUtil.hasAlexsCaves reports this item for the
 * entity.
 */
package com.zaldator.mine_fargo.Item.AlexsCaves;

import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AbyssalChasmSoulStoneItem extends Item implements ICurioItem, AlexsCavesST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Each effect lasts 300 ticks, which is 15 seconds, and is given again on every call, so
        // it never runs out while the stone is worn. The three false flags make the two vanilla
        // effects non-ambient, with no particles and no icon.
        livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false, false));
        livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 300, 0, false, false, false));
        // requireNonNull throws if alexscaves has no effect registered under deepsight. The short
        // constructor leaves this effect with the default visibility.
        livingEntity.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS
                        .getValue(new ResourceLocation("alexscaves", "deepsight"))),
                300, 0));
    }

    public AbyssalChasmSoulStoneItem() {
        // Stacks to one and is fire resistant.
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Only the path of the item's registry name is used. getId returns this same string, and
        // the tooltip embeds it in its translation key.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();

        // For a registry path of abyssal_chasm_soul_stone, this looks up
        // tooltip.mine_fargo.abyssal_chasm_soul_stone.text, shown in gray.
        pTooltipComponents.add(Component.m_237115_("tooltip.mine_fargo." + itemName + ".text").m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever the helper returns true for this stone, for example to
        // keep a second copy from being worn.
        return !MyGoUtil.hasAlexsCaves(slotContext.entity(), MyGoItemRegister.AbyssalChasmSoulStone.get());
    }


}
