/*
 * Reacts to a living entity being hurt by a different living entity. When the Twilight Forest mod
 * is loaded and m_5776_ returns false, it reads the attacker's curios and may fire two soul-stone
 * effects. Each effect has its own integer cooldown in the attacker's persistent data. An effect
 * fires only while its counter reads 0, and firing sets the counter again. One effect summons a
 * loyal zombie at the victim, and the other replenishes the attacker's shields.
 */
package com.zaldator.mine_fargo.Event.Twilight;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Set;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import twilightforest.capabilities.CapabilityList;
import twilightforest.capabilities.shield.IShieldCapability;
import twilightforest.entity.monster.LoyalZombie;
import twilightforest.init.TFEntities;
import twilightforest.init.TFSounds;

public class TwilightEvent {
    @SubscribeEvent
    public static void hurt(LivingHurtEvent event){
        // Every reference to Twilight Forest types sits inside this check, so the handler does
        // nothing when that mod is absent.
        if(MyGoUtil.isModLoaded("twilightforest")) {
            LivingEntity attacked = event.getEntity();
            Level attacked_level = attacked.m_9236_();
            if(event.getSource().m_7639_() instanceof LivingEntity attacker){
                // Self-inflicted damage is skipped, so an entity cannot trigger its own stones.
                if(attacked!=attacker) {
                    Set<Item> curios = MyGoUtil.getCuriosItems(attacker);

                    if (!attacked_level.m_5776_()) {
                        //拓界石零仆
                        if (MyGoUtil.hasTwilightLich(curios, attacker, MyGoItemRegister.ZombieScepterSoulStone.get())) {
                            if (MyGoConfig.zombie_summon_can.get()) {
                                if (attacker.getPersistentData().m_128451_("mine_fargo:zombie_scepter_soul_stone_cooldown") == 0) {
                                    // The cooldown is armed before spawning, so it is set even if
                                    // m_20615_ returns null. A config value of 30 stores 30*20*2 =
                                    // 1200.
                                    attacker.getPersistentData().m_128405_("mine_fargo:zombie_scepter_soul_stone_cooldown", (int) (MyGoConfig.zombie_scepter_soul_stone_cooldown.get() * 20 * 2));
                                    LoyalZombie zombie = TFEntities.LOYAL_ZOMBIE.get().m_20615_(attacked_level);
                                    if (zombie != null) {
                                        // The zombie is placed one block above the victim's
                                        // m_20097_ position.
                                        zombie.m_6027_(attacked.m_20097_().m_123341_(), attacked.m_20097_().m_123342_() + 1, attacked.m_20097_().m_123343_());
                                        zombie.m_21373_();
                                        zombie.m_7105_(true);
                                        zombie.m_21816_(attacker.m_20148_());
                                        // Each config value becomes an amplifier by subtracting 1,
                                        // so a strength of 2 gives amplifier 1. A time of 10 gives
                                        // 200 ticks.
                                        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) (MyGoConfig.zombie_scepter_soul_stone_time.get() * 20D), (int) (MyGoConfig.zombie_scepter_soul_stone_strength.get() - 1D)));
                                        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19616_, (int) (MyGoConfig.zombie_scepter_soul_stone_time.get() * 20D), (int) (MyGoConfig.zombie_scepter_soul_stone_hp_boost.get() - 1D)));
                                        // The zombie is added to the level only after its
                                        // position, owner and effects are set; a game event and
                                        // the summon sound follow.
                                        attacked_level.m_7967_(zombie);
                                        attacked_level.m_142346_(attacker, GameEvent.f_157810_, attacked.m_20097_());
                                        zombie.m_5496_(TFSounds.LOYAL_ZOMBIE_SUMMON.get(), 1.0F, zombie.m_6100_());
                                    }


                                }
                            }
                        }
                        //要塞灵魂石
                        if (MyGoUtil.hasTwilightLich(curios, attacker, MyGoItemRegister.FortificationSoulStone.get())) {
                            if (attacker.getPersistentData().m_128451_("mine_fargo:fortification_soul_stone_cooldown") == 0) {
                                // This refills shields only if the attacker has that capability,
                                // but the cooldown below is set either way. Unlike the zombie
                                // stone, it has no config switch.
                                attacker.getCapability(CapabilityList.SHIELDS).ifPresent(IShieldCapability::replenishShields);
                                attacker.getPersistentData().m_128405_("mine_fargo:fortification_soul_stone_cooldown", (int) (MyGoConfig.fortification_soul_stone_cooldown.get() * 20 * 2));
                            }
                        }
                    }
                }
            }
        }
    }

}
