// Stand-in for Goety (host stand-in, see README): the wand focus enchantments, for the host to enchant a focus.
package com.Polarice3.Goety.common.enchantments;

import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    public static final Enchantment POTENCY = new Enchantment("goety:potency", false);
}
