/*
 * Applies integration-pack rules, each gated on the InoIntegrationPack config flag. Two entity ids
 * are cancelled when joining a level and discarded when they tick. An AbstractNamelessOne, once
 * past its first ticks, is given max combat progress and two calls fed m_21233_(), a single time
 * marked by a persistent flag. Three plague entity ids are capped at PLAGUE_MAX per server level:
 * the join check cancels newcomers once the count is reached, and a sweep every 20 server ticks
 * trims any excess, removing by priority.
 */
package com.zaldator.mine_fargo.Event.Goety;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.GoetyAwakenUtil;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class GoetyAwakenEvent {

    private static final String PLAGUE_BRINGER = "faded_conquest_2:the_plauge_bringer";
    private static final String PLAGUE_BDOWNED = "faded_conquest_2:pbdowned";
    private static final String PLAGUE_BRINGER_P2 = "faded_conquest_2:the_plauge_bringerp_2";
    /**
     * Counted separately for each ServerLevel, both at join time and in the periodic sweep.
     */
    private static final int PLAGUE_MAX = 3;


    @SubscribeEvent
    public static void cancelJoin(EntityJoinLevelEvent event){
        if (!MyGoConfig.InoIntegrationPack.get()){
            return;
        }
        Entity entity =event.getEntity();

        // Matches on the registry key string; tick discards any of these ids that still reach a
        // living tick.
        if (EntityType.m_20613_(entity.m_6095_()).toString().equals("goetyawaken:endersent_servant")){
            event.setCanceled(true);
        }else if (EntityType.m_20613_(entity.m_6095_()).toString().equals("mowziesmobs:boulder_projectile")){
            event.setCanceled(true);
        }
    }


    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event){
        if (!MyGoConfig.InoIntegrationPack.get()){
            return;
        }
        LivingEntity livingEntity =event.getEntity();
        // The discard does not return, so the checks below still run for that entity on this tick.
        if (EntityType.m_20613_(event.getEntity().m_6095_()).toString().equals("goetyawaken:endersent_servant")){
            event.getEntity().m_142687_(Entity.RemovalReason.DISCARDED);
        }else if (EntityType.m_20613_(event.getEntity().m_6095_()).toString().equals("mowziesmobs:boulder_projectile")){
            event.getEntity().m_142687_(Entity.RemovalReason.DISCARDED);
        }
        // 已处理过的实体跳过
        if (livingEntity.getPersistentData().m_128471_("mine_fargo:inolia_boss_hp1")){
            return;
        }

        //实体已存活时间（以刻为单位）
        if ((livingEntity.f_19797_) < 2){
            return ;
        }
        if (livingEntity instanceof AbstractNamelessOne abstractNamelessOne){
            abstractNamelessOne.getPersistentData().m_128379_("mine_fargo:inolia_boss_hp1",true);
            GoetyAwakenUtil.setMaxCombatProgress(abstractNamelessOne);
            abstractNamelessOne.m_21153_(abstractNamelessOne.m_21233_());
            abstractNamelessOne.m_5634_(abstractNamelessOne.m_21233_());
        }

    }


    /**
     * Lower numbers sort first and are removed first; isPlagueEntity admits only the three ids, so
     * 3 is never reached during the sweep.
     */
    private static int plaguePriority(String id) {
        if (PLAGUE_BDOWNED.equals(id)) return 0;
        if (PLAGUE_BRINGER.equals(id)) return 1;
        if (PLAGUE_BRINGER_P2.equals(id)) return 2;
        return 3;
    }

    private static boolean isPlagueEntity(Entity entity) {
        String key = EntityType.m_20613_(entity.m_6095_()).toString();
        return PLAGUE_BRINGER.equals(key) || PLAGUE_BDOWNED.equals(key) || PLAGUE_BRINGER_P2.equals(key);
    }

    /**
     * One static counter shared by all levels and bumped once per END phase, so every level is
     * swept together on each 20th server tick.
     */
    private static int plagueTickCounter = 0;

    @SubscribeEvent
    public static void conquestPlagueControl(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (!MyGoConfig.InoIntegrationPack.get()){
            return;
        }
        plagueTickCounter++;
        if (plagueTickCounter % 20 != 0) {
            return;
        }

        // Check each level separately
        for (ServerLevel level : event.getServer().m_129785_()) {
            enforcePlagueLimit(level);
        }
    }

    private static void enforcePlagueLimit(ServerLevel level) {
        List<LivingEntity> plagueEntities = new ArrayList<>();
        // Only LivingEntity instances are gathered here, while countPlagueEntities counts any
        // entity with a matching id.
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (entity instanceof LivingEntity le && isPlagueEntity(entity)) {
                plagueEntities.add(le);
            }
        }

        if (plagueEntities.size() <= PLAGUE_MAX) {
            return;
        }

        // Prefer removing pbdowned, then the bringer, then phase two
        plagueEntities.sort((a, b) -> {
            String ka = EntityType.m_20613_(a.m_6095_()).toString();
            String kb = EntityType.m_20613_(b.m_6095_()).toString();
            int pa = plaguePriority(ka);
            int pb = plaguePriority(kb);
            if (pa != pb) return Integer.compare(pa, pb);
            // higher health first so they get removed first when over limit
            return Float.compare(b.m_21223_(), a.m_21223_());
        });

        int toRemove = plagueEntities.size() - PLAGUE_MAX;
        for (int i = 0; i < toRemove; i++) {
            LivingEntity e = plagueEntities.get(i);
            // A dead entity in the first slots is skipped but still uses one of the removal slots,
            // so the excess can remain until the next sweep.
            if (e.m_6084_()) {
                e.m_142687_(Entity.RemovalReason.DISCARDED);
            }
        }
    }

    @SubscribeEvent
    public static void conquestPlagueJoinControl(EntityJoinLevelEvent event) {
        if (!MyGoConfig.InoIntegrationPack.get()) {
            return;
        }
        Entity entity = event.getEntity();
        if (!isPlagueEntity(entity)) {
            return;
        }
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }
        long existing = countPlagueEntities(serverLevel);
        // existing counts matching entities already in the level; at 3 or more the newcomer is
        // both cancelled and discarded.
        if (existing >= PLAGUE_MAX) {
            event.setCanceled(true);
            entity.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    private static long countPlagueEntities(ServerLevel level) {
        long count = 0;
        for (Entity entity : level.m_142646_().m_142273_()) {
            if (isPlagueEntity(entity)) {
                count++;
            }
        }
        return count;
    }

}
