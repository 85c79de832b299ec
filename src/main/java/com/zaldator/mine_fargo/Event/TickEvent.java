/*
 * Runs once per living-entity tick: hands the tick to each worn accessory that implements
 * IAccessoryAbility, counts down the stored cooldowns, then decides whether the Zone Hostility
 * slowness on this entity ends. The steps share only the entity and its persistent data, which
 * this handler decays or clears but never starts.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * 刻事件：把生物刻分发给佩戴者的饰品，并让各灵魂石的冷却走完
 */
public class TickEvent {
    // the Legion stone's share of the owner's stats on Iron's summons
    public static final UUID legionUUID = UUID.fromString("0f6a3b1c-52d4-4e8a-b7c9-1d2e3f4a5b6c");
    // the Zone Hostility stone's slowness on nearby enemies
    public static final UUID zone_hostility_soul_stoneUUID = UUID.fromString("3c9e7a51-8b2f-4d6e-a1c3-5f7b9d0e2a4c");
    // cooldowns stored as seconds * 20 * 2 that nothing else counts down: two counts a tick
    private static final String[] COOLDOWNS = {
            "mine_fargo:ender_guardian_soul_stone",
            "mine_fargo:shulker_mimic_soul_stone",
            "mine_fargo:redstone_monstrosity_soul_stone",
            "mine_fargo:ur_ghast_soul_stone",
            "mine_fargo:zombie_scepter_soul_stone_cooldown",
            "mine_fargo:fortification_soul_stone_cooldown",
            "mine_fargo:vizier_soul_stone_summon_cooldown",
            "mine_fargo:zinc_soul_stone",
            "mine_fargo:anchor_soul_stone_cooldown"};

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Accessory hooks run before the countdown, so a cooldown an accessory sets in onTick is
        // already reduced by two on the same tick.
        for (Item item : MyGoUtil.getCuriosItems(entity)) {
            if (item instanceof IAccessoryAbility ability) {
                ability.onTick(entity, event);
            }
        }
        CompoundTag data = entity.getPersistentData();
        for (String key : COOLDOWNS) {
            int left = data.m_128451_(key);
            // Values of zero or below are skipped, so a key is written only while it holds a
            // positive count.
            if (left > 0) {
                // Clamped so an odd count stops at zero rather than going below: 3 becomes 1, then
                // 0.
                data.m_128405_(key, Math.max(0, left - 2));
            }
        }
        // the slowness ends once no wearer of the stone has the entity in the stone's area
        AttributeInstance speed = entity.m_21204_().m_22146_(Attributes.f_22279_);
        // Only an entity carrying the modifier is checked. The box is its bounds inflated by half
        // of the configured range plus one, truncated: a range of 8 gives (8+1)/2.00 = 4.5, so 4
        // blocks each way. The entity itself is among those tested.
        if (speed != null && speed.m_22111_(zone_hostility_soul_stoneUUID) != null && entity.m_9236_().m_6443_(LivingEntity.class,
                entity.m_20191_().m_82400_((int)((MyGoConfig.zone_hostility_soul_stone_range.get() + 1) / 2.00)),
                wearer -> wearer.m_6084_() && MyGoUtil.hasL2Hostility(wearer, MyGoItemRegister.ZoneHostilitySoulStone.get())).isEmpty()) {
            // Removal by UUID drops only this stone's modifier and keeps other speed modifiers.
            speed.m_22120_(zone_hostility_soul_stoneUUID);
        }
    }
}
