/*
 * Defines a single curio stone that raises aqua spell power by a config fraction of its base and
 * adds a flat max-mana bonus. It shows those config values in its tooltip and refuses equipping
 * while a copy is worn, a copy has been absorbed, or SoulOfInolia is worn. Every number is read
 * from MyGoConfig on each call, and the item's registry string supplies both the translation key
 * and the modifier names.
 */
package com.zaldator.mine_fargo.Item.Iron;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AquaSectSoulStoneItem extends Item implements ICurioItem {

    public AquaSectSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    /**
     * Reads this item's key from a built-in registry and returns it as a string; the tooltip key
     * and both modifier names reuse it.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // Percent values are the config fraction times 100, so a power of 0.15 shows as 15.0; time
        // and level are truncated to int, so 2.9 shows as 2. The arguments fill the translation
        // placeholders in this order.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.aqua_sect_soul_stone_power.get() * 100.0),
                (int) (MyGoConfig.aqua_sect_soul_stone_time.get() * 1.0),
                (float) (MyGoConfig.aqua_sect_soul_stone_chance.get() * 100.0),
                (int) (MyGoConfig.aqua_sect_soul_stone_level.get() * 1.0),
                (float) (MyGoConfig.aqua_sect_soul_stone_other.get() * 100.0)
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        pTooltipComponents.add(Component.m_237115_("tooltip.mine_fargo.sect_soul_stone.absorb_hint").m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // MULTIPLY_BASE adds base times the config value, which matches the percent shown in the
        // tooltip; requireNonNull throws here if no attribute is registered under that id, instead
        // of storing a null key.
        atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("traveloptics", "aqua_spell_power"))), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.aqua_sect_soul_stone_power.get(), AttributeModifier.Operation.MULTIPLY_BASE));
        // Max mana gets a flat ADDITION from the shared iron_mana config, the same bonus the other
        // stones give.
        atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.iron_mana.get(), AttributeModifier.Operation.ADDITION));

        return atts;
    }
    
    /**
     * Allows equipping only when all three checks are false: this stone is not already worn, has
     * not been absorbed, and SoulOfInolia is not worn.
     */
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.isCurioEquipped(slotContext.entity(), MyGoItemRegister.AquaSectSoulStone.get())
        && !MyGoUtil.isSoulAbsorbed(slotContext.entity(), MyGoItemRegister.AquaSectSoulStone.get()) && !MyGoUtil.isCurioEquipped(slotContext.entity(), MyGoItemRegister.SoulOfInolia.get());
    }
}
