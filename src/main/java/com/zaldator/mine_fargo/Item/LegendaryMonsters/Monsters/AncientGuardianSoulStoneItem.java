/*
 * Makes a Curios accessory that multiplies the wearer's f_22284_ attribute only while their health
 * is at or below a configured fraction of the maximum. getAttributeModifiers builds the modifier
 * from the entity's live m_21223_ and m_21233_ values. curioTick calls it every tick under the
 * slot UUID, so the bonus follows the wearer's health rather than staying fixed from the moment
 * the stone went on. The tooltip fills a translation key, built from the registry name, with seven
 * config values. canEquip turns the stone away when MyGoUtil.hasLegendaryMonsters returns true for
 * this item.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AncientGuardianSoulStoneItem extends Item implements ICurioItem, LegendaryMonstersST {
    public AncientGuardianSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    /**
     * Looks this item up in BuiltInRegistries; the string it returns is used both in the tooltip
     * translation key and as the attribute modifier name.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The argument order must match the placeholders of the translation. Fractions are
        // multiplied by 100 to show as percentages, for example a chance of 0.25 shows as 25.0,
        // while the other values are shown as they are.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.ancient_guardian_soul_stone_fixed_damage.get() * 1.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_damage.get() * 100.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_chance.get() * 100.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_time.get() * 1.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_cooldown.get() * 1.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_hp.get() * 100.00),
                (float) (MyGoConfig.ancient_guardian_soul_stone_armor.get() * 100.00)
        ).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));

        // The super call comes after the add, so this line is listed ahead of anything the base
        // class adds.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // With no entity the multimap stays empty, so no modifier is produced.
        if (slotContext.entity() != null) {
            // Armor bonus only while the wearer's health is at or below the configured fraction
            if (slotContext.entity().m_21223_() <= slotContext.entity().m_21233_() * MyGoConfig.ancient_guardian_soul_stone_hp.get()){
                // Worked example: with a maximum of 20 and hp at 0.5 the threshold is 10, so the
                // modifier applies at 10 health but not at 10.5. With MULTIPLY_TOTAL and an armor
                // value of 0.3, the final value is multiplied by 1.3.
                atts.put(Attributes.f_22284_, new AttributeModifier(uuid, getTooltipItemName(),
                        MyGoConfig.ancient_guardian_soul_stone_armor.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return atts;
    }

    // Curios reads the modifiers only when the stone goes on: read them again each tick, as the wearer's health goes past the threshold
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        UUID uuid = CuriosApi.getSlotUuid(slotContext);
        // The same slot UUID is passed to m_22120_ here and is placed in each modifier that
        // getAttributeModifiers builds, so every tick works on the one modifier belonging to this
        // slot.
        slotContext.entity().m_21204_().m_22146_(Attributes.f_22284_).m_22120_(uuid);
        slotContext.entity().m_21204_().m_22178_(getAttributeModifiers(slotContext, uuid, stack));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // The check goes through the shared utility with this stone's registered item.
        return !MyGoUtil.hasLegendaryMonsters(slotContext.entity(), MyGoItemRegister.AncientGuardianSoulStone.get());
    }
}
