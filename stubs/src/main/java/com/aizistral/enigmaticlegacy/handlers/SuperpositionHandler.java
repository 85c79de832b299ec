// Stand-in for Enigmatic Legacy (host stand-in, see README): counts the curses a player carries on the equipment
// slots and worn curios. The mod's SuperpositionHandlerMixin injects at RETURN of getCurseAmount(Player).
package com.aizistral.enigmaticlegacy.handlers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class SuperpositionHandler {
    /** The curse enchantments on one stack. */
    public static int getCurseAmount(ItemStack stack) {
        int count = 0;
        for (Enchantment enchantment : stack.getAllEnchantments().keySet()) {
            if (enchantment.m_6589_()) count++;
        }
        return count;
    }

    /** The curse enchantments on everything the player has equipped. */
    public static int getCurseAmount(Player player) {
        int count = 0;
        for (ItemStack stack : getFullEquipment(player)) {
            count += getCurseAmount(stack);
        }
        return count;
    }

    public static List<ItemStack> getFullEquipment(Player player) {
        List<ItemStack> stacks = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = player.m_6844_(slot);
            if (!stack.m_41619_()) stacks.add(stack);
        }
        CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
            for (SlotResult result : handler.findCurios(stack -> true)) stacks.add(result.stack());
        });
        return stacks;
    }
}
