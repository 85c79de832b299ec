/*
 * Reacts to each living-entity tick with two independent passes over summons that implement
 * IMagicSummon. The first pass needs the spirit_mediumship_spell mod and a ServerPlayer summoner
 * with the matching sect effect; every 20 ticks it spends that player's mana and passes a matching
 * amount to the summon's m_5634_. The second pass needs goety; it keeps three additive attribute
 * modifiers, keyed by the shared TickEvent.legionUUID, on the summon while its owner carries the
 * aggregated soul items. Each modifier's amount comes from the owner's own attribute value, and
 * the modifiers are removed once the owner no longer has the items.
 */
package com.zaldator.mine_fargo.Event.Iron;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.TickEvent;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.Optional;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class IronTick {
    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        // Returns before reading the level or owner whenever m_6084_ is false, so neither pass
        // touches such entities.
        if (!event.getEntity().m_6084_()) return;

        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        //妖道秘法：唤灵
        if(!level.f_46443_ && MyGoUtil.isModLoaded("spirit_mediumship_spell")){
            // The f_19797_ % 20 test limits the mana cost to one charge per 20 ticks, and the
            // m_21223_ < m_21233_ test skips summons with no gap to fill.
            if(entity.f_19797_ % 20 == 0 && entity.m_21223_() < entity.m_21233_()){
                if (entity instanceof IMagicSummon magicSummon &&
                        magicSummon.getSummoner() instanceof ServerPlayer player &&
                        MyGoUtil.hasSectEffect(player, MyGoItemRegister.SpiritMediumshipSectSoulStone.get())){
                    MagicData magicData = MagicData.getPlayerMagicData(player);
                    float oldMana = magicData.getMana();
                    // Spend mana to heal the summon, capped by missing health and a share of the owner's max mana
                    float manaRequest = (float) Math.min(Math.max(0,oldMana),
                            Math.min(player.m_21133_(AttributeRegistry.MAX_MANA.get()) * MyGoConfig.spirit_mediumship_sect_soul_stone_mana.get(),
                                    entity.m_21233_() - entity.m_21223_()));
                    // Example: oldMana 50, owner MAX_MANA 200 with a config share of 0.1 gives 20,
                    // and the gap is 35, so manaRequest is min(50, min(20, 35)) = 20. A negative
                    // oldMana is clamped to 0, which makes the request 0 and skips the charge.
                    if (manaRequest > 0){
                        magicData.addMana(-manaRequest);
                        // The amount passed to m_5634_ is limited by how far mana actually fell,
                        // so if addMana removes only 15 of a 20 request, only 15 is applied.
                        entity.m_5634_(Math.min(manaRequest, Math.max(0, oldMana - magicData.getMana())));

                    }
                }
            }
        }

        // This pass runs on every tick, without the 20-tick throttle or the f_46443_ check used
        // above.
        if (MyGoUtil.isModLoaded("goety")) {
            if (entity instanceof IMagicSummon summon && summon.getSummoner() instanceof LivingEntity owner) {
                if (MyGoUtil.hasAggregatedSoul(owner,
                        MyGoItemRegister.LegionSoulStone.get(),
                        MyGoItemRegister.SoulOfGoetyItem.get(),
                        MyGoItemRegister.SoulOfInolia.get())) {
                    // Each of the three blocks acts only when both owner and summon have the
                    // attribute. The m_22111_ == null filter keeps the modifier from being added
                    // again on every tick.
                    if (owner.m_21204_().m_22171_(Attributes.f_22279_)) {
                        // The amount is the owner's current value times the config factor, so 10 ×
                        // 0.5 adds 5. Because an existing modifier blocks re-adding, later changes
                        // to the owner's value are not picked up until the modifier is removed.
                        Optional.of(entity).map(LivingEntity::m_21204_)
                                .filter(attributes -> attributes.m_22171_(Attributes.f_22279_))
                                .map(attributes -> attributes.m_22146_(Attributes.f_22279_))
                                .filter(instance -> instance.m_22111_(TickEvent.legionUUID) == null)
                                .ifPresent(instance -> instance.m_22118_(new AttributeModifier(
                                        TickEvent.legionUUID, "legion_soul_stone",
                                        owner.m_21133_(Attributes.f_22279_) * MyGoConfig.legion_soul_stone_speed.get(),
                                        AttributeModifier.Operation.ADDITION)));
                    }
                    if (owner.m_21204_().m_22171_(Attributes.f_22281_)) {
                        Optional.of(entity).map(LivingEntity::m_21204_)
                                .filter(attributes -> attributes.m_22171_(Attributes.f_22281_))
                                .map(attributes -> attributes.m_22146_(Attributes.f_22281_))
                                .filter(instance -> instance.m_22111_(TickEvent.legionUUID) == null)
                                .ifPresent(instance -> instance.m_22118_(new AttributeModifier(
                                        TickEvent.legionUUID, "legion_soul_stone",
                                        owner.m_21133_(Attributes.f_22281_) * MyGoConfig.legion_soul_stone_atk.get(),
                                        AttributeModifier.Operation.ADDITION)));
                    }
                    if (owner.m_21204_().m_22171_(Attributes.f_22276_)) {
                        Optional.of(entity).map(LivingEntity::m_21204_)
                                .filter(attributes -> attributes.m_22171_(Attributes.f_22276_))
                                .map(attributes -> attributes.m_22146_(Attributes.f_22276_))
                                .filter(instance -> instance.m_22111_(TickEvent.legionUUID) == null)
                                .ifPresent(instance -> instance.m_22118_(new AttributeModifier(
                                        TickEvent.legionUUID, "legion_soul_stone",
                                        owner.m_21133_(Attributes.f_22276_) * MyGoConfig.legion_soul_stone_hp.get(),
                                        AttributeModifier.Operation.ADDITION)));
                    }
                } else {
                    // Removes the legionUUID modifier from each of the three attributes on every
                    // tick that the owner lacks the souls, with no check that the modifier is
                    // present.
                    Optional.of(entity).map(LivingEntity::m_21204_)
                            .filter(attributes -> attributes.m_22171_(Attributes.f_22276_))
                            .map(attributes -> attributes.m_22146_(Attributes.f_22276_))
                            .ifPresent(instance -> instance.m_22120_(TickEvent.legionUUID));
                    Optional.of(entity).map(LivingEntity::m_21204_)
                            .filter(attributes -> attributes.m_22171_(Attributes.f_22281_))
                            .map(attributes -> attributes.m_22146_(Attributes.f_22281_))
                            .ifPresent(instance -> instance.m_22120_(TickEvent.legionUUID));
                    Optional.of(entity).map(LivingEntity::m_21204_)
                            .filter(attributes -> attributes.m_22171_(Attributes.f_22279_))
                            .map(attributes -> attributes.m_22146_(Attributes.f_22279_))
                            .ifPresent(instance -> instance.m_22120_(TickEvent.legionUUID));
                }
            }
        }
    }
}
