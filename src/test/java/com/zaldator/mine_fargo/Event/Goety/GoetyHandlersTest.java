/*
 * Tests the Vizier stone's irk summons and the integration pack's rules, with all mods loaded. The
 * tests spawn at x 1000, 2000, 3000 and 4000, so the entity searches of one test miss another's
 * entities. reset puts the three config values the tests change back to their defaults after each
 * test. The helpers look up entity types by id, count irks near a player, and list or group the
 * level's entities.
 */
package com.zaldator.mine_fargo.Event.Goety;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.Polarice3.Goety.common.entities.ally.illager.AllyIrk;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** GoetyHurtEvent (Vizier irks) and GoetyAwakenEvent (the integration pack's rules). */
class GoetyHandlersTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    /**
     * Runs after each test, so a failed assertion cannot leave a changed config value for the next
     * test.
     */
    @AfterEach
    void reset() {
        MyGoConfig.vizier_soul_stone_base_chance.set(MyGoConfig.vizier_soul_stone_base_chance.getDefault());
        MyGoConfig.vizier_soul_stone_summon_cooldown.set(MyGoConfig.vizier_soul_stone_summon_cooldown.getDefault());
        MyGoConfig.InoIntegrationPack.set(MyGoConfig.InoIntegrationPack.getDefault());
    }

    private static EntityType<?> type(String id) {
        return ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
    }

    private static LivingEntity spawn(String id, double x) {
        return (LivingEntity) TestGame.spawn(type(id), x, 64, 0);
    }

    @Test
    void vizierStoneHitsSummonOwnedIrksOncePerCooldownUpTo16() {
        MyGoConfig.vizier_soul_stone_base_chance.set(1.0);
        ServerPlayer player = TestGame.player();
        // Moved away from the other tests' spawns, so the 32-block irk search sees only this
        // test's irks.
        player.m_6034_(1000, 64, 0);
        TestGame.equip(player, MyGoItemRegister.VizierSoulStone);
        Zombie target = TestGame.spawn(EntityType.ZOMBIE, 1002, 64, 0);
        hits(player, target, 3);
        assertEquals(1, irksNear(player).size(), "the summon cooldown holds");
        int cooldownTicks = (int) (MyGoConfig.vizier_soul_stone_summon_cooldown.get() * 20);
        TestGame.server.tick(cooldownTicks);
        hits(player, target, 1);
        assertEquals(2, irksNear(player).size(), "again once it is over");
        MyGoConfig.vizier_soul_stone_summon_cooldown.set(0.0);
        TestGame.server.tick(cooldownTicks);
        hits(player, target, 20);
        assertEquals(16, irksNear(player).size());
        assertTrue(irksNear(player).stream().allMatch(irk -> irk.getTrueOwner() == player));
    }

    /**
     * Refills the target before each hit so it survives the whole loop. Each hit is a
     * player-attack source from the wearer, so the attack dispatch reaches the stone.
     */
    private static void hits(ServerPlayer player, Zombie target, int count) {
        for (int i = 0; i < count; i++) {
            target.f_19802_ = 0;
            target.m_21153_(target.m_21233_());
            target.m_6469_(TestGame.level().damageSources().playerAttack(player), 1);
        }
    }

    private static List<AllyIrk> irksNear(ServerPlayer player) {
        return TestGame.level().m_45976_(AllyIrk.class, player.m_20191_().m_82400_(32));
    }

    @Test
    void integrationPackSwitchKeepsEndersentServantsOut() {
        LivingEntity before = spawn("goetyawaken:endersent_servant", 2000);
        assertTrue(entities().contains(before), "joins while the pack is off");

        MyGoConfig.InoIntegrationPack.set(true);
        TestGame.server.tick(1);
        assertTrue(before.m_213877_(), "one already there is discarded on its tick");
        LivingEntity after = spawn("goetyawaken:endersent_servant", 2000);
        assertFalse(entities().contains(after), "cannot join");
    }

    @Test
    void integrationPackSetsNamelessOneToFullHealthWithDamageCapAtMaxHealth() {
        MyGoConfig.InoIntegrationPack.set(true);
        AbstractNamelessOne boss = (AbstractNamelessOne) spawn("goetyawaken:nameless_one", 3000);
        boss.m_21153_(250);
        TestGame.server.tick(3); // treated once it has lived 2 ticks
        assertEquals(boss.m_21233_(), boss.m_21223_());
        assertEquals(boss.m_21233_(), boss.getDamageCapManager().getMaxCombatProgress());
    }

    @Test
    void integrationPackKeepsThreePlagueEntitiesRemovingInPriorityOrder() {
        String downed = "faded_conquest_2:pbdowned", bringer = "faded_conquest_2:the_plauge_bringer",
                phase2 = "faded_conquest_2:the_plauge_bringerp_2";
        for (String id : List.of(phase2, bringer, downed, phase2, downed, bringer)) spawn(id, 4000);
        LivingEntity weakBringer = spawn(bringer, 4000);
        weakBringer.m_21153_(5);
        assertEquals(7, plagues().values().stream().mapToLong(Long::longValue).sum(), "all join while the pack is off");

        MyGoConfig.InoIntegrationPack.set(true);
        TestGame.server.tick(20); // checked every 20 server ticks
        // pbdowned first, then the bringers (healthiest first), phase two last
        assertEquals(Map.of(bringer, 1L, phase2, 2L), plagues());
        assertTrue(weakBringer.m_6084_() && !weakBringer.m_213877_());
        spawn(phase2, 4000);
        assertEquals(Map.of(bringer, 1L, phase2, 2L), plagues(), "no fourth may join");
    }

    /**
     * Copies the level's entity iterable into a list, so the assertions can call contains and
     * stream over it.
     */
    private static List<Entity> entities() {
        List<Entity> entities = new ArrayList<>();
        TestGame.level().m_142646_().m_142273_().forEach(entities::add);
        return entities;
    }

    /**
     * Counts the faded_conquest_2 entities still present, grouped by full registry id.
     */
    private static Map<String, Long> plagues() {
        return entities().stream().filter(e -> !e.m_213877_())
                .map(e -> EntityType.m_20613_(e.m_6095_()).toString()).filter(id -> id.startsWith("faded_conquest_2:"))
                .collect(Collectors.groupingBy(id -> id, Collectors.counting()));
    }
}
