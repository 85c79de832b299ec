// Stand-in for the Curios API (host stand-in, see README): one entity's curio slots.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.event.CurioEquipEvent;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, ItemStack[]> slots = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer, Map<String, Integer> sizes) {
        this.wearer = wearer;
        sizes.forEach((id, size) -> {
            ItemStack[] stacks = new ItemStack[size];
            java.util.Arrays.fill(stacks, ItemStack.f_41583_);
            slots.put(id, stacks);
        });
    }

    public List<SlotResult> findCurios(Predicate<ItemStack> filter) {
        List<SlotResult> out = new ArrayList<>();
        slots.forEach((id, stacks) -> {
            for (int i = 0; i < stacks.length; i++) {
                if (!stacks[i].m_41619_() && filter.test(stacks[i])) out.add(new SlotResult(new SlotContext(id, wearer, i, false), stacks[i]));
            }
        });
        return out;
    }

    /**
     * Host: the player puts a stack into the first free slot of that type, as Curios' slot allows it: CurioEquipEvent
     * (DENY refuses, ALLOW admits), else the slot's item tag and the item's canEquip; then its modifiers apply.
     */
    public boolean equip(String identifier, ItemStack stack) {
        ItemStack[] stacks = slots.get(identifier);
        if (stack.m_41619_() || stacks == null) return false;
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) continue;
            SlotContext context = new SlotContext(identifier, wearer, i, false);
            CurioEquipEvent event = new CurioEquipEvent(stack, context);
            MinecraftForge.EVENT_BUS.post(event);
            if (event.getResult() == Event.Result.DENY) return false;
            boolean allowed = event.getResult() == Event.Result.ALLOW || CuriosApi.isStackValid(context, stack)
                    && (!(stack.m_41720_() instanceof ICurioItem curio) || curio.canEquip(context, stack));
            if (!allowed) return false;
            stacks[i] = stack;
            if (stack.m_41720_() instanceof ICurioItem curio) {
                wearer.m_21204_().m_22178_(curio.getAttributeModifiers(context, CuriosApi.getSlotUuid(context), stack));
            }
            return true;
        }
        return false;
    }

    /** Host: takes the stack out of a slot; its modifiers leave with it. */
    public ItemStack unequip(String identifier, int index) {
        ItemStack[] stacks = slots.get(identifier);
        ItemStack stack = stacks[index];
        stacks[index] = ItemStack.f_41583_;
        if (stack.m_41720_() instanceof ICurioItem curio) {
            SlotContext context = new SlotContext(identifier, wearer, index, false);
            wearer.m_21204_().m_22161_(curio.getAttributeModifiers(context, CuriosApi.getSlotUuid(context), stack));
        }
        return stack;
    }

    /** Host: takes the first stack of that item out of any slot. */
    public ItemStack unequip(Item item) {
        for (SlotResult r : findCurios(stack -> stack.m_41720_() == item)) {
            return unequip(r.slotContext().identifier(), r.slotContext().index());
        }
        return ItemStack.f_41583_;
    }
}
