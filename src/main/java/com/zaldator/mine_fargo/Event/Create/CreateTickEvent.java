/*
 * Every 20 game ticks, for each live entity with Create loaded and the rose quartz soul stone
 * present per MyGoUtil.hasCreate, both held items are checked, and any damaged one carrying the
 * create:sandpaper tag has its damage lowered by a configured amount, never below zero.
 */
package com.zaldator.mine_fargo.Event.Create;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

//手持砂纸 修复破损
public class CreateTickEvent {
    /**
     * Built once and matched against each held stack in hand.
     */
    public static final TagKey<Item> sandpaper = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("create", "sandpaper"));


    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event){
        if (!MyGoUtil.isModLoaded("create")){
            return;
        }
        if (!event.getEntity().m_6084_()){
            return;
        }
        LivingEntity livingEntity =event.getEntity();
        // 每20tick检测一次
        if (livingEntity.m_9236_().m_46467_() % 20 == 0){
            Set<Item> curios = MyGoUtil.getCuriosItems(livingEntity);
            if (MyGoUtil.hasCreate(curios, livingEntity, MyGoItemRegister.RoseQuartzSoulStone.get())){
                ItemStack mainHand = livingEntity.m_21205_();
                ItemStack offHand = livingEntity.m_21206_();
                hand(mainHand);//主手中检测破损
                hand(offHand);//副手中检测破损
            }
        }


    }


    private static void hand(ItemStack itemStack){
        int currentDamage = itemStack.m_41773_();
        // Undamaged stacks and stacks without the tag are skipped, so nothing is written to them.
        if (currentDamage>0&&itemStack.m_204117_(sandpaper)){
            // intValue truncates the config number; with damage 10 and amount 3 the result is 7,
            // and with damage 5 and amount 8 the result -3 is clamped to 0.
            int newDamage = currentDamage - MyGoConfig.rose_quartz_soul_stone_number.get().intValue();
            // 确保新的损坏值不会小于0
            newDamage = Math.max(0, newDamage);
            // 设置物品的新损坏值
            itemStack.m_41721_(newDamage);
        }
    }
}
