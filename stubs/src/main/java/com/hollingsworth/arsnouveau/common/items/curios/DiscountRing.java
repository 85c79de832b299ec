// Stand-in for Ars Nouveau (host stand-in, see README): a curio ring that lowers its wearer's spell costs.
package com.hollingsworth.arsnouveau.common.items.curios;

import com.hollingsworth.arsnouveau.api.mana.IManaDiscountEquipment;
import com.hollingsworth.arsnouveau.api.spell.Spell;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public abstract class DiscountRing extends Item implements ICurioItem, IManaDiscountEquipment {
    public DiscountRing() {
        super(new Item.Properties().m_41487_(1));
    }

    public abstract int getManaDiscount();

    @Override
    public int getManaDiscount(ItemStack stack, Spell spell) {
        return getManaDiscount();
    }
}
