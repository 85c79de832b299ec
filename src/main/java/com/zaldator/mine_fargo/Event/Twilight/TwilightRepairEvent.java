/*
 * Every tick of a living entity, this handler checks whether it is a player wearing the steeleaf
 * soul stone, and on a timed interval lowers the damage value of both held items and all four
 * armor pieces. The interval in seconds and the amount repaired both come from MyGoConfig and are
 * read fresh on each call.
 */
package com.zaldator.mine_fargo.Event.Twilight;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Set;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TwilightRepairEvent {
    // 定期修复手持物品与盔甲的耐久
        @SubscribeEvent
        public static void tick(LivingEvent.LivingTickEvent event) {
        // Dead entities are dropped before any lookup is done.
        if (!event.getEntity().m_6084_()) {
            return; // 实体已死亡，不进行处理
        }
        LivingEntity livingEntity = event.getEntity();
        // The curio set is fetched before the player check, so it is also built for non-player
        // entities that return on the next line.
        Set<Item> curios = MyGoUtil.getCuriosItems(livingEntity);
        if (!(livingEntity instanceof Player player)) {
            return;
        }
            // The world's game time counts in ticks, and 20 ticks make a second. With
            // steeleaf_soul_stone_time = 5, repair runs only when the time is a multiple of 100,
            // so once every five seconds.
            if (player.m_9236_().m_46467_() % (20 * MyGoConfig.steeleaf_soul_stone_time.get()) == 0) {
            if (!MyGoUtil.hasTwilightForest(curios, player, MyGoItemRegister.SteeleafSoulStone.get())) {
                return;
            }



            ItemStack mainHandItem = player.m_21205_();
            ItemStack offHandItem = player.m_21206_();

            // 修复主手物品
            handleModularItem(player, mainHandItem);
            // 修复副手物品
            handleModularItem(player, offHandItem);

            // 遍历装备槽并修复装甲部位
            handleHeadgear(player);
            handleChestplate(player);
            handleLeggings(player);
            handleBoots(player);
        }
    }
    private static void handleModularItem(Player player, ItemStack stack) {
        // 检查物品是否已损坏
        int currentDamage = stack.m_41773_();
        if (currentDamage > 0) {
            // With damage 3 and a repair amount of 5, newDamage is -2, and the clamp writes 0. An
            // empty or undamaged stack has damage 0 and is left untouched.
            int newDamage = currentDamage - MyGoConfig.steeleaf_soul_stone_number.get().intValue();
            stack.m_41721_(Math.max(0, newDamage)); // 确保伤害值不为负
        }
    }
    private static void handleHeadgear(Player player) {
        // Each slot helper only chooses the equipment slot. The repair itself is done in
        // processArmorPart, using the same rule as for held items.
        ItemStack headStack = player.m_6844_(EquipmentSlot.HEAD);
        processArmorPart(player, headStack);
    }

    private static void handleChestplate(Player player) {
        ItemStack chestStack = player.m_6844_(EquipmentSlot.CHEST);
        processArmorPart(player, chestStack);
    }

    private static void handleLeggings(Player player) {
        ItemStack legStack = player.m_6844_(EquipmentSlot.LEGS);
        processArmorPart(player, legStack);
    }

    private static void handleBoots(Player player) {
        ItemStack feetStack = player.m_6844_(EquipmentSlot.FEET);
        processArmorPart(player, feetStack);
    }

    private static void processArmorPart(Player player, ItemStack armorStack) {
        // 修复逻辑
        int currentDamage = armorStack.m_41773_();
        // This is the same clamped subtraction as for held items, so armor that is already whole,
        // or an empty slot, is skipped.
        if (currentDamage > 0) {
            int newDamage = currentDamage - MyGoConfig.steeleaf_soul_stone_number.get().intValue();
            armorStack.m_41721_(Math.max(0, newDamage)); // 确保伤害值不为负
        }
    }
}
