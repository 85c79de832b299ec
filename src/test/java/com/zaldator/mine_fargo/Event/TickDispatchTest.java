/*
 * Advances server ticks with stones worn and checks each stone's schedule. These cover a
 * low-health buff with its own cooldown, faster healing at low health, and periodic damage to the
 * nearest or every attackable mob in range. Two more pin a mob in place and slow enemies inside an
 * area. Each test builds its scene at its own x, and some lower config values with set, which the
 * AfterEach restores from SET. Period checks use ticksToNextMultiple to stop one tick short of the
 * level's next period boundary, then step across it.
 */
package com.zaldator.mine_fargo.Event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

/** LivingTickEvent through TickEvent's dispatch to the worn stones, its cooldown countdown, and AnchorTickEvent. */
class TickDispatchTest {
    /**
     * Must name every config value a test here changes; a value left out would keep its test
     * setting in the tests that run after.
     */
    private static final List<DoubleValue> SET = List.of(MyGoConfig.ega_soul_stoneoul_stone_cooldown, MyGoConfig.hazard_soul_stone_time,
            MyGoConfig.hazard_soul_stone_damage, MyGoConfig.anchor_soul_stone_time, MyGoConfig.zone_hostility_soul_stone_range, MyGoConfig.zone_hostility_soul_stone_speed);

    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @AfterEach
    void resetConfig() {
        // Restores defaults after every test, including one that fails part way.
        SET.forEach(value -> value.set(value.getDefault()));
    }

    /** Each test's scene stands at its own x, out of the other scenes' ranges. */
    private static ServerPlayer playerAt(double x) {
        ServerPlayer player = TestGame.player();
        player.m_6034_(x, 64, 0);
        return player;
    }

    private static <T extends LivingEntity> T mob(EntityType<T> type, double x) {
        return TestGame.spawn(type, x, 64, 0);
    }

    /**
     * Ticks left until game time reaches the next multiple of period; at time 95 with period 40
     * this is 40 minus 15, so 25, landing on 120. On an exact multiple it returns a full period,
     * never 0.
     */
    private static int ticksToNextMultiple(long period) {
        return (int) (period - TestGame.level().m_46467_() % period);
    }

    @Test
    void enchantedGoldenAppleBuffsOnceAtLowHealthThenWaitsItsCooldown() {
        // One second gives the stone 40 cooldown counts, per the note below.
        MyGoConfig.ega_soul_stoneoul_stone_cooldown.set(1.0);
        ServerPlayer low = playerAt(0);
        ServerPlayer healthy = playerAt(0);
        assertTrue(TestGame.equip(low, MyGoItemRegister.EnchantedGoldenAppleSoulStone));
        assertTrue(TestGame.equip(healthy, MyGoItemRegister.EnchantedGoldenAppleSoulStone));
        // Low sits at a quarter of max health, below the trigger share; healthy sits at half,
        // above it.
        low.m_21153_(low.m_21233_() / 4);
        healthy.m_21153_(low.m_21233_() / 2);

        TestGame.server.tick(1);
        assertEffect(low, MobEffects.f_19605_, MyGoConfig.ega_soul_stoneoul_stone_heal_time, MyGoConfig.ega_soul_stoneoul_stone_heal_lvl);
        assertEffect(low, MobEffects.f_19617_, MyGoConfig.ega_soul_stoneoul_stone_damage_time, MyGoConfig.ega_soul_stoneoul_stone_damage_lvl);
        assertEffect(low, MobEffects.f_19606_, MyGoConfig.ega_soul_stoneoul_stone_re_time, MyGoConfig.ega_soul_stoneoul_stone_re_lvl);
        assertEffect(low, MobEffects.f_19607_, MyGoConfig.ega_soul_stoneoul_stone_fire_time, null);
        assertTrue(healthy.m_21220_().isEmpty(), "above the health share: nothing");

        // still low, but the stone's own cooldown (seconds*20*2, counted down by 1 each tick by the stone) runs
        List.copyOf(low.m_21220_()).forEach(e -> low.m_21195_(e.m_19544_()));
        // Health is pushed back down so only the cooldown, not the player's health, can hold the
        // buff back.
        low.m_21153_(low.m_21233_() / 4);
        // The test expects nothing through these 40 ticks and the buff again on the 41st.
        TestGame.server.tick(40);
        assertTrue(low.m_21220_().isEmpty(), "not again while the cooldown runs");
        TestGame.server.tick(1);
        assertTrue(low.m_21023_(MobEffects.f_19605_), "again once the cooldown is over");
    }

    private static void assertEffect(LivingEntity entity, MobEffect effect, DoubleValue seconds, DoubleValue level) {
        MobEffectInstance instance = entity.m_21124_(effect);
        assertNotNull(instance, effect.toString());
        // Config levels count from 1 and amplifiers from 0, so a level of 2 expects amplifier 1; a
        // null level expects amplifier 0.
        assertEquals(level == null ? 0 : (int) (level.get() - 1), instance.m_19564_(), effect.toString());
        // Allows one tick of slack because the effect may already have ticked once since it was
        // applied; 5 seconds accepts 99 to 101.
        assertTrue(Math.abs(seconds.get() * 20 - instance.m_19557_()) <= 1, instance.toString());
    }

    @Test
    void netherApostleHealsTwiceAsOftenAtOrBelowHalfHealth() {
        ServerPlayer low = playerAt(600), high = playerAt(600);
        assertTrue(TestGame.equip(low, MyGoItemRegister.NetherApostleSoulStone));
        assertTrue(TestGame.equip(high, MyGoItemRegister.NetherApostleSoulStone));
        // 4 is meant to be at or below half health and 16 above it.
        low.m_21153_(4);
        high.m_21153_(16);
        double heal = MyGoConfig.nether_apostle_soul_stone_heal_number.get() * 20;
        // Over one full heal period the high player heals once and the low one twice. With a
        // per-heal amount of 1.0, low ends at 6 and high at 17.
        TestGame.server.tick((int) (MyGoConfig.nether_apostle_soul_stone_heal_time.get() * 20));
        assertEquals(4 + 2 * heal, low.m_21223_(), 1e-4, "fast heal: half the period");
        assertEquals(16 + heal, high.m_21223_(), 1e-4);
    }

    @Test
    void hazardHitsTheNearestAttackableMobInRangeEveryPeriod() {
        // Two seconds make a 40-tick period, which the ticksToNextMultiple(40) calls below line up
        // with.
        MyGoConfig.hazard_soul_stone_time.set(2.0);
        MyGoConfig.hazard_soul_stone_damage.set(4.0);
        ServerPlayer player = playerAt(100);
        assertTrue(TestGame.equip(player, MyGoItemRegister.HazardSoulStone));
        Wolf wolf = mob(EntityType.WOLF, 101);
        wolf.m_7105_(true);
        // Tamed and owned by the wearer at one block away, nearer than any zombie, so skipping it
        // shows owned pets are excluded.
        wolf.m_21816_(player.m_20148_());
        Zombie nearest = mob(EntityType.ZOMBIE, 102);
        Zombie farther = mob(EntityType.ZOMBIE, 103);
        // Six blocks off; the others are at one, two and three.
        Zombie outOfRange = mob(EntityType.ZOMBIE, 106);

        // Stops one tick before the period boundary so the hit can be pinned to the boundary tick
        // itself.
        TestGame.server.tick(ticksToNextMultiple(40) - 1);
        assertEquals(nearest.m_21233_(), nearest.m_21223_(), "not before the period");
        TestGame.server.tick(1);
        float once = nearest.m_21223_();
        assertTrue(once < nearest.m_21233_(), "the nearest attackable mob is hit");
        assertEquals(wolf.m_21233_(), wolf.m_21223_(), "the wearer's own wolf, though nearer, is not");
        assertEquals(farther.m_21233_(), farther.m_21223_(), "only the nearest");
        assertEquals(outOfRange.m_21233_(), outOfRange.m_21223_(), "out of range");

        // Thirty-nine ticks keep health unchanged and the fortieth hits again, which checks the
        // period is exactly 40 ticks.
        TestGame.server.tick(39);
        assertEquals(once, nearest.m_21223_());
        TestGame.server.tick(1);
        assertTrue(nearest.m_21223_() < once, "again a period later");
    }

    @Test
    void magneticHitsEveryAttackableMobInItsRange() {
        ServerPlayer player = playerAt(200);
        assertTrue(TestGame.equip(player, MyGoItemRegister.MagneticSoulStone));
        Wolf wolf = mob(EntityType.WOLF, 201);
        wolf.m_7105_(true);
        wolf.m_21816_(player.m_20148_());
        // Zombies at two and three blocks on opposite sides, showing the range reaches both ways.
        List<Zombie> inRange = List.of(mob(EntityType.ZOMBIE, 202), mob(EntityType.ZOMBIE, 197));
        Zombie outOfRange = mob(EntityType.ZOMBIE, 206);

        // Jumps straight to the next cooldown boundary in ticks, where the stone fires.
        TestGame.server.tick(ticksToNextMultiple((long) (MyGoConfig.magnetic_soul_stone_cooldown.get() * 20)));
        MobEffect magnetizing = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves", "magnetizing"));
        for (Zombie zombie : inRange) {
            assertTrue(zombie.m_21223_() < zombie.m_21233_(), zombie.toString());
            assertTrue(zombie.m_21023_(magnetizing), zombie.toString());
        }
        assertEquals(wolf.m_21233_(), wolf.m_21223_(), "the wearer's own wolf");
        assertFalse(wolf.m_21023_(magnetizing));
        assertEquals(outOfRange.m_21233_(), outOfRange.m_21223_(), "out of range");
    }

    @Test
    void anchorPinsAMobForItsTimeThenLetsItGo() {
        MyGoConfig.anchor_soul_stone_time.set(2.0);
        ServerPlayer player = playerAt(400);
        Zombie zombie = mob(EntityType.ZOMBIE, 402);
        assertTrue(TestGame.equip(player, MyGoItemRegister.AnchorSoulStone));

        // After this first tick the zombie's position is the pinned one.
        TestGame.server.tick(1);
        Vec3 pinned = zombie.m_20182_();
        // The first tick plus these 39 make 40 pinned ticks, which matches the 2-second anchor
        // time; the push after them moves the zombie the full 0.5.
        for (int i = 1; i < 40; i++) {
            // The push is set anew before each tick so every tick has a velocity to resist.
            zombie.m_20256_(new Vec3(0.5, 0, 0));
            TestGame.server.tick(1);
            assertEquals(pinned.f_82479_, zombie.m_20185_(), 1e-9, "pushed at tick " + i);
        }
        zombie.m_20256_(new Vec3(0.5, 0, 0));
        TestGame.server.tick(1);
        assertEquals(pinned.f_82479_ + 0.5, zombie.m_20185_(), 1e-9, "moves again after the anchor time");
    }

    @Test
    void zoneHostilitySlowsEnemiesInItsAreaUntilTheyLeaveItOrTheStoneComesOff() {
        MyGoConfig.zone_hostility_soul_stone_range.set(6.0);
        MyGoConfig.zone_hostility_soul_stone_speed.set(0.5);
        ServerPlayer player = playerAt(500);
        Zombie stays = mob(EntityType.ZOMBIE, 503);
        Zombie leaves = mob(EntityType.ZOMBIE, 497);
        assertTrue(TestGame.equip(player, MyGoItemRegister.ZoneHostilitySoulStone));
        TestGame.server.tick(10);
        // A zombie's base movement speed of 0.23, shown by the later checks, halved by the 0.5
        // setting gives 0.115.
        assertEquals(0.115, leaves.m_21133_(Attributes.f_22279_), 1e-9);
        // Moves the zombie 37 blocks from the wearer, well outside the 6-block range.
        leaves.m_6034_(463, 64, 0);
        TestGame.server.tick(20);
        assertEquals(0.23, leaves.m_21133_(Attributes.f_22279_), 1e-9, "out of the area");
        assertEquals(0.115, stays.m_21133_(Attributes.f_22279_), 1e-9, "still in it");
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().unequip(MyGoItemRegister.ZoneHostilitySoulStone.get());
        TestGame.server.tick(20);
        // Unequipping restores 0.23 on a zombie that never left the area.
        assertEquals(0.23, stays.m_21133_(Attributes.f_22279_), 1e-9, "the stone taken off");
    }
}
