/*
 * Handles a player's right-click on a block and applies effects from soul stones found in the
 * player's curios item set through MyGoUtil.hasCreate. With the zinc stone on a
 * HandCrankBlockEntity, a per-player counter in persistent data gates a small raise of one of two
 * values. With the blaze cake stone on a BlazeBurnerBlockEntity, the burner is switched to SPECIAL
 * or NORMAL fuel, chosen by config, and its remaining burn time is extended up to a cap. The two
 * stone checks are independent of each other.
 */
package com.zaldator.mine_fargo.Event.Create;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Mixins.Create.BlazeBurnerMixin;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.simibubi.create.content.kinetics.crank.HandCrankBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

//无限燃料 无限电力
public class CreateRightBlockEvent {
    @SubscribeEvent
    public static void event(PlayerInteractEvent.RightClickBlock event){
        if (event.getEntity() instanceof Player){
            Player player = event.getEntity();
            BlockPos blockPos = event.getPos();
            // The level comes from the player and is queried at the clicked position for the block
            // entity that decides which effect applies.
            Level level = player.m_9236_();
            // curios
            Set<Item> curios = MyGoUtil.getCuriosItems(player);

            //无限电力
            if (MyGoUtil.hasCreate(curios, player, MyGoItemRegister.ZincSoulStone.get())){
                if (level.m_7702_(blockPos) instanceof HandCrankBlockEntity){
                    // Runs only when zinc_soul_stone_use is on and the value stored under
                    // mine_fargo:zinc_soul_stone reads 0; it is set to 50 at once, and nothing in
                    // this method lowers it again, so further clicks do nothing until it is back
                    // to 0.
                    if (MyGoConfig.zinc_soul_stone_use.get()&&player.getPersistentData().m_128451_("mine_fargo:zinc_soul_stone")==0){
                        //设置冷却
                        player.getPersistentData().m_128405_("mine_fargo:zinc_soul_stone",50);
                        // Below 20 the first value rises by one, capped at 20, so 19 becomes 20;
                        // only at 20 or more does the second, float value rise by one, also capped
                        // at 20, so 19.5 becomes 20.0.
                        int food = player.m_36324_().m_38702_();
                        if (food<20){
                            player.m_36324_().m_38705_(Math.min(food+1,20));
                        }else{
                            float saturation = player.m_36324_().m_38722_();
                            player.m_36324_().m_38717_(Math.min(saturation+1,20));
                        }
                    }
                }
            }


            //无限燃料
            if (MyGoUtil.hasCreate(curios, player, MyGoItemRegister.BlazeCakeSoulStone.get())){
                //使用 blaze_cake_soul_stone_super
                if (MyGoConfig.blaze_cake_soul_stone_super.get()){
                    // The guard below skips a burner already on SPECIAL entirely, so it gets
                    // neither sound nor extra time.
                    if (level.m_7702_(blockPos) instanceof BlazeBurnerBlockEntity blazeBurnerBlockEntity){//点燃
                        //以特殊燃料 并 增加燃烧时间
                        if (!blazeBurnerBlockEntity.getActiveFuel().equals(BlazeBurnerBlockEntity.FuelType.SPECIAL)){
                            // Only the hand swing depends on m_5776_; the sound, the fuel type and
                            // the time change run either way.
                            if (level.m_5776_()) {
                                player.m_6674_(event.getHand());
                            }
                            level.m_5594_(null, blazeBurnerBlockEntity.m_58899_(), SoundEvents.f_11705_, SoundSource.BLOCKS, 0.6f, 1);
                            ((BlazeBurnerMixin)blazeBurnerBlockEntity).setActiveFuel(BlazeBurnerBlockEntity.FuelType.SPECIAL);//改类型
                            // Config values are multiplied by 20 and cast to int: with time 30 and
                            // max 60, a burner at 1000 gets min(1000+600, 1200) = 1200, while one
                            // at or above 1200 is left as it is rather than cut down.
                            if (blazeBurnerBlockEntity.getRemainingBurnTime()<(int)(MyGoConfig.blaze_cake_soul_stone_max_time.get()*20)){
                                ((BlazeBurnerMixin)blazeBurnerBlockEntity).setRemainingBurnTime(
                                        Math.min(blazeBurnerBlockEntity.getRemainingBurnTime()+(int)(MyGoConfig.blaze_cake_soul_stone_time.get()*20), (int)(MyGoConfig.blaze_cake_soul_stone_max_time.get()*20)
                                ));
                            }
                        }
                    }
                }else{
                    // Here a burner already on NORMAL is skipped, while one on SPECIAL is switched
                    // down to NORMAL and may gain time up to the same cap.
                    if (level.m_7702_(blockPos) instanceof BlazeBurnerBlockEntity blazeBurnerBlockEntity){//点燃
                        //以普通燃料 并 增加燃烧时间
                        if (!blazeBurnerBlockEntity.getActiveFuel().equals(BlazeBurnerBlockEntity.FuelType.NORMAL)){
                            if (level.m_5776_()) {
                                player.m_6674_(event.getHand());
                            }
                            level.m_5594_(null, blazeBurnerBlockEntity.m_58899_(), SoundEvents.f_11705_, SoundSource.BLOCKS, 0.6f, 1);
                            ((BlazeBurnerMixin)blazeBurnerBlockEntity).setActiveFuel(BlazeBurnerBlockEntity.FuelType.NORMAL);//改类型
                            if (blazeBurnerBlockEntity.getRemainingBurnTime()<(int)(MyGoConfig.blaze_cake_soul_stone_max_time.get()*20)){
                                ((BlazeBurnerMixin)blazeBurnerBlockEntity).setRemainingBurnTime(
                                        Math.min(blazeBurnerBlockEntity.getRemainingBurnTime()+(int)(MyGoConfig.blaze_cake_soul_stone_time.get()*20), (int)(MyGoConfig.blaze_cake_soul_stone_max_time.get()*20)
                                ));
                            }
                        }
                    }
                }

            }

        }

    }
}
