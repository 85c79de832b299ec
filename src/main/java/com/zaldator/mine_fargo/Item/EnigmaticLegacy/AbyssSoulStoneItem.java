/*
 * Defines a curio accessory that gives three effects: a heal on hurt, debuffs on a nearby mob, and
 * attack and armor bonuses that grow with a kill count stored on the stack. inoLivingHurt adds a
 * configured heal to the ability system's hurt event. onTick targets the nearest non-follower on
 * the wearer's path. getAttributeModifiers reads the kill count from the stack's tag and turns it
 * into capped bonuses. Nothing in this class writes the count; it is only read here.
 */
package com.zaldator.mine_fargo.Item.EnigmaticLegacy;

import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AbyssSoulStoneItem extends Item implements ICurioItem, EnigmaticLegacyST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // The configured value is added as is; the tooltip shows it multiplied by 100, as a
        // percentage.
        event.addHeal(MyGoConfig.abyss_soul_stone_heal.get());
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // The search range comes from the gorgon soul stone setting, not from an abyss setting.
        if(MyGoUtil.getNearestNonFollowerOnPath(livingEntity,MyGoConfig.gorgon_soul_stone_range.get()) != null){
            LivingEntity mob = MyGoUtil.getNearestNonFollowerOnPath(livingEntity,MyGoConfig.gorgon_soul_stone_range.get());
            // Each effect lasts 40 ticks and is reapplied on every tick while a target is found.
            // The level setting is reduced by one to give the amplifier, so a setting of 2 yields
            // amplifier 1.
            MyGoUtil.addEffectMygo(mob, MobEffects.f_19597_,40,(int) (MyGoConfig.abyss_soul_stone_slow.get()-1));
            MyGoUtil.addEffectMygo(mob, MobEffects.f_19613_,40,(int) (MyGoConfig.abyss_soul_stone_weakness.get()-1));
        }
    }

    // NBT key holding the kill count stored on the stack
    public static final ResourceLocation abyss_soul_stone_nbt = new ResourceLocation("mine_fargo","abyss_soul_stone");
    public AbyssSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }
    protected String getTooltipItemName() {
        return net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The heal is shown multiplied by 100. The other six values are shown at their configured
        // scale, in the same order as the translation arguments.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.abyss_soul_stone_heal.get() * 100),
                (int) (MyGoConfig.abyss_soul_stone_slow.get() * 1),
                (int) (MyGoConfig.abyss_soul_stone_weakness.get() * 1),
                (float) (MyGoConfig.abyss_soul_stone_atk_up.get() * 1),
                (float) (MyGoConfig.abyss_soul_stone_armor_up.get() * 1),
                (float) (MyGoConfig.abyss_soul_stone_atk_max.get() * 1),
                (float) (MyGoConfig.abyss_soul_stone_armor_max.get() * 1)
        ).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Returns false when the wearer already has this item, so a second copy cannot be
        // equipped.
        return !MyGoUtil.hasEnigmaticLegacy(slotContext.entity(), MyGoItemRegister.AbyssSoulStone.get());
    }
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> attributes = ICurioItem.super.getAttributeModifiers(slotContext, uuid, stack);
        // The stack's tag is fetched or created. An absent kill count reads as 0, so a fresh stone
        // gives only the base attack bonus and no armor.
        CompoundTag persistentData = stack.m_41784_();
        // The key is the resource location's string form, with the mine_fargo namespace and the
        // abyss_soul_stone path.
        double killNumber = persistentData.m_128451_(String.valueOf(abyss_soul_stone_nbt));
        // Attack bonus is the base plus the per-kill gain times kills, with the gain capped. With
        // base 2, gain 0.5, cap 10 and 30 kills, this gives 2 + min(10, 15) = 12.
        attributes.put(Attributes.f_22281_,
                new AttributeModifier(uuid, this.getTooltipItemName(),
                        MyGoConfig.abyss_soul_stone_atk.get() + Math.min(MyGoConfig.abyss_soul_stone_atk_max.get(), MyGoConfig.abyss_soul_stone_atk_up.get()*killNumber),
                        AttributeModifier.Operation.ADDITION));

        // Armor has no base part, only the capped per-kill gain. With gain 0.25, cap 5 and 8
        // kills, this gives min(5, 2) = 2.
        attributes.put(Attributes.f_22284_,
                new AttributeModifier(uuid, this.getTooltipItemName(),
                        Math.min(MyGoConfig.abyss_soul_stone_armor_max.get(), MyGoConfig.abyss_soul_stone_armor_up.get()*killNumber),
                        AttributeModifier.Operation.ADDITION));

        return attributes;
    }
}
