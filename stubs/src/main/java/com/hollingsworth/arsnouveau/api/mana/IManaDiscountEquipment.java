// Stand-in for Ars Nouveau (host stand-in, see README): equipment that lowers the mana cost of its wearer's spells.
package com.hollingsworth.arsnouveau.api.mana;

import com.hollingsworth.arsnouveau.api.spell.Spell;

import net.minecraft.world.item.ItemStack;

public interface IManaDiscountEquipment {
    default int getManaDiscount(ItemStack stack, Spell spell) {
        return 0;
    }
}
