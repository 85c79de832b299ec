// Stand-in for Ars Nouveau (host stand-in, see README): what a spell costs its caster: its cost less the discounts
// of the IManaDiscountEquipment the caster wears (armour and hands, then curios), never below 0.
package com.hollingsworth.arsnouveau.api.spell;

import com.hollingsworth.arsnouveau.api.mana.IManaDiscountEquipment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class SpellResolver {
    private final LivingEntity caster;
    private final Spell spell;

    public SpellResolver(LivingEntity caster, Spell spell) {
        this.caster = caster;
        this.spell = spell;
    }

    public int getResolveCost() {
        return Math.max(0, spell.getCost() - getPlayerDiscounts(caster, spell));
    }

    public static int getPlayerDiscounts(LivingEntity entity, Spell spell) {
        int discounts = 0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.m_6844_(slot);
            if (stack.m_41720_() instanceof IManaDiscountEquipment discount) discounts += discount.getManaDiscount(stack, spell);
        }
        for (SlotResult result : CuriosApi.getCuriosInventory(entity)
                .map(h -> h.findCurios(stack -> stack.m_41720_() instanceof IManaDiscountEquipment)).orElse(java.util.List.of())) {
            discounts += ((IManaDiscountEquipment) result.stack().m_41720_()).getManaDiscount(result.stack(), spell);
        }
        return discounts;
    }
}
