// Stand-in for Goety (host stand-in, see README): the level of a wand enchantment on what the caster holds
// (its focus, held in the main hand here). The mod's WandUtilMixin injects at its RETURN.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class WandUtil {
    public static int getLevels(Enchantment enchantment, LivingEntity livingEntity) {
        ItemStack focus = livingEntity.m_21205_();
        if (focus.m_41619_()) return 0;
        return focus.getAllEnchantments().getOrDefault(enchantment, 0);
    }
}
