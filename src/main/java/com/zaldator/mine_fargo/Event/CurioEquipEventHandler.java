/*
 * Vetoes curio equips that would pair the Soul of Inolia with soul stones. Equipping the Soul of
 * Inolia is denied when hasAnySoulStoneEquipped reports true. Putting anything into the
 * "soul_stone" slot is denied while the Soul of Inolia is equipped. Cosmetic slots, empty stacks
 * and events without an entity are left alone.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.event.CurioEquipEvent;

public class CurioEquipEventHandler {

    @SubscribeEvent
    public static void onCurioEquip(CurioEquipEvent event) {
        SlotContext slotContext = event.getSlotContext();
        LivingEntity entity = slotContext != null ? slotContext.entity() : null;
        if (entity == null) {
            return;
        }
        ItemStack stack = event.getStack();
        if (stack.m_41619_()) {
            return;
        }
        // Cosmetic slots are exempt, so both rules apply only to functional slots.
        if (slotContext.cosmetic()) {
            return;
        }

        boolean isSoulOfInolia = stack.m_41720_() == MyGoItemRegister.SoulOfInolia.get();
        boolean isSoulStoneSlot = "soul_stone".equals(slotContext.identifier());

        if (isSoulOfInolia) {
            if (MyGoUtil.hasAnySoulStoneEquipped(entity, MyGoItemRegister.SoulOfInolia.get())) {
                // Only DENY is ever set; when the equip is allowed, the event's result stays as it
                // was.
                event.setResult(Event.Result.DENY);
            }
            // Returns whatever the slot, so the Soul of Inolia itself is never checked by the
            // soul_stone slot rule below.
            return;
        }

        if (isSoulStoneSlot) {
            if (MyGoUtil.isCurioEquipped(entity, MyGoItemRegister.SoulOfInolia.get())) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

}
