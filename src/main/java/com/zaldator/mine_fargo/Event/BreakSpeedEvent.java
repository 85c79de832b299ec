/*
 * Raises a player's block-breaking speed according to which soul stones are equipped. Each
 * matching stone adds its configured fraction to a running total, and the new speed is multiplied
 * by one plus that total. Stones tied to another mod count only when that mod is loaded.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Set;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "mine_fargo")
public class BreakSpeedEvent {
    /**
     * 挖掘加速事件
     * */
    @SubscribeEvent
    public static void breakSpeed(PlayerEvent.BreakSpeed event)
    {
        LivingEntity entity = event.getEntity();
        Set<Item> curiosItems = MyGoUtil.getCuriosItems(entity);
        {
            float number = 0;
            // isModLoaded comes first, so the && skips the mod-specific check whenever that mod is
            // absent.
            if (MyGoUtil.isModLoaded("malum")&&MyGoUtil.hasMalum(curiosItems,entity,MyGoItemRegister.TaintedSoulStone.get()))
            {
                number += MyGoConfig.tainted_soul_stone_dig.get();
            }
            if (MyGoUtil.hasOre(curiosItems,entity,MyGoItemRegister.CopperSoulStone.get()))
            {
                number += MyGoConfig.copper_soul_stone.get();
            }
            if (MyGoUtil.isModLoaded("create")&&MyGoUtil.hasCreate(curiosItems,entity,MyGoItemRegister.ZincSoulStone.get()))
            {
                number += MyGoConfig.zinc_soul_stone_speed.get();
            }
            // This stone is checked through hasAggregatedSoul with both the Neptunium stone and
            // SoulOfInolia, and it counts only while the entity's eyes are in water.
            if (MyGoUtil.isModLoaded("aquaculture")&&MyGoUtil.hasAggregatedSoul(entity,MyGoItemRegister.NeptuniumSoulStone.get(),MyGoItemRegister.SoulOfInolia.get())&&entity.isEyeInFluidType(ForgeMod.WATER_TYPE.get()))
            {
                number += MyGoConfig.neptunium_soul_stone_dig.get();
            }
            if (MyGoUtil.isModLoaded("alexscaves")&&MyGoUtil.hasAlexsCaves(curiosItems,entity, MyGoItemRegister.ForlornSoulStone.get()))
            {
                number+= MyGoConfig.forlorn_soul_stone_dig.get();
            }
            // Bonuses add rather than compound: copper at 0.2 plus zinc at 0.3 gives 0.5, so a
            // speed of 4.0 becomes 6.0. A total of zero leaves the speed untouched, and a total of
            // -1 from negative config values would make it zero.
            if (number != 0)
            {
                event.setNewSpeed(event.getNewSpeed() * (1 + number));
            }
        }
    }
}
