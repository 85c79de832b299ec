/*
 * Tests the hurt dispatch with all mods loaded: a stone on the attacker changes the hits it deals,
 * and a stone on the victim changes the hits it takes. Each test equips a stone on a fresh player,
 * deals controlled hits and checks health, effects or armour against the config values. player
 * sets the attacker's f_22281_ base, so a melee hit has a known size. hit deals typed damage with
 * no attacker, and dealt measures a hit of 10 on a zombie with its f_22284_ set to 0. defaults
 * restores the config values the tests change.
 */
package com.zaldator.mine_fargo.Event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.Register.SRDamageRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Event.HurtEvent: the attacker's stones act on its hits, the hurt entity's stones on the hits it takes. */
class HurtDispatchTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    /**
     * Only these six values are set by tests, so only they need restoring after each one.
     */
    @AfterEach
    void defaults() {
        for (DoubleValue v : new DoubleValue[] {MyGoConfig.ignis_soul_stone_give_chance, MyGoConfig.ignis_soul_stone_up_chance,
                MyGoConfig.brass_soul_stone_damage, MyGoConfig.sturdy_sheet_soul_stone_damage, MyGoConfig.nether_apostle_soul_stone_chance,
                MyGoConfig.ante_soul_stone_base_chance}) {
            v.set(v.getDefault());
        }
    }

    /**
     * The tests use the given value as the damage of the player's melee hit, for example 10 in the
     * Apostle and Ender traces.
     */
    private static ServerPlayer player(double attack) {
        ServerPlayer player = TestGame.player();
        player.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(attack);
        return player;
    }

    /**
     * Each call clears f_19802_, so several typed hits on the same player in one test all land.
     */
    private static void hit(LivingEntity target, ResourceKey<DamageType> type, float amount) {
        target.f_19802_ = 0;
        target.m_6469_(TestGame.level().damageSources().source(type), amount);
    }

    @Test
    void ignisLeavesAStackingBlazingBrand() {
        MyGoConfig.ignis_soul_stone_give_chance.set(1.0);
        MyGoConfig.ignis_soul_stone_up_chance.set(1.0);
        ServerPlayer player = player(1);
        assertTrue(TestGame.equip(player, MyGoItemRegister.IgnisSoulStone));
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        MobEffect brand = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("cataclysm", "blazing_brand"));
        int[] levels = new int[3];
        for (int i = 0; i < 3; i++) {
            zombie.f_19802_ = 0;
            player.m_5706_(zombie);
            MobEffectInstance effect = zombie.m_21124_(brand);
            assertEquals((int) (MyGoConfig.ignis_soul_stone_time.get() * 20), effect.m_19557_());
            levels[i] = effect.m_19564_();
        }
        assertEquals("[1, 2, 2]", java.util.Arrays.toString(levels), "raised once a hit, up to max_level - 1");
    }

    @Test
    void apostleHealsItsShareOfTheDamageDealt() {
        ServerPlayer player = player(10);
        assertTrue(TestGame.equip(player, MyGoItemRegister.ApostleSoulStone));
        double share = MyGoConfig.apostle_soul_stone_heal.get();
        player.m_21153_(8);
        player.m_5706_(TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0));
        assertEquals(8 + 8 * share * 10, player.m_21223_(), 1e-4, "the damage before the zombie's armour");
        player.m_21153_(12);
        player.m_5706_(TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0));
        assertEquals(12 + 12 * share * MyGoConfig.apostle_soul_stone_up.get() * 10, player.m_21223_(), 1e-4, "above half health");
    }

    @Test
    void urGhastCutsDamageOnceAHeavyHitLands() {
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.UrGhastSoulStone));
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        double cut = 1 - MyGoConfig.ur_ghast_soul_stone_armor.get();
        zombie.m_7327_(player);
        assertEquals(20 - 3, player.m_21223_(), 1e-4, "a light hit before any heavy one");
        zombie.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(10);
        player.f_19802_ = 0;
        zombie.m_7327_(player);
        assertEquals(17 - 10 * cut, player.m_21223_(), 1e-4);
        zombie.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(3);
        player.f_19802_ = 0;
        zombie.m_7327_(player);
        assertEquals(17 - 10 * cut - 3 * cut, player.m_21223_(), 1e-4, "light hits after it are cut too");
    }

    @Test
    void sturdySheetCutsCreateDamageByItsOwnSettingAndStonesActInSlotOrder() {
        MyGoConfig.brass_soul_stone_damage.set(0.75);
        MyGoConfig.sturdy_sheet_soul_stone_damage.set(0.3);
        ServerPlayer sheetFirst = TestGame.player(), brassFirst = TestGame.player();
        assertTrue(TestGame.equip(sheetFirst, MyGoItemRegister.SturdySheetSoulStone));
        hit(sheetFirst, SRDamageRegister.createDamageTypeKey("create", "mechanical_saw"), 8);
        assertEquals(20 - 5.6, sheetFirst.m_21223_(), 1e-4);
        assertTrue(TestGame.equip(sheetFirst, MyGoItemRegister.BrassSoulStone));
        assertTrue(TestGame.equip(brassFirst, MyGoItemRegister.BrassSoulStone));
        assertTrue(TestGame.equip(brassFirst, MyGoItemRegister.SturdySheetSoulStone));
        for (ServerPlayer player : List.of(sheetFirst, brassFirst)) {
            player.m_21153_(20);
            hit(player, SRDamageRegister.createDamageTypeKey("create", "run_over"), 10);
        }
        assertEquals(20 - (10 * 0.7 - 0.75), sheetFirst.m_21223_(), 1e-4, "the stones act in the order of their slots");
        assertEquals(20 - (10 - 0.75) * 0.7, brassFirst.m_21223_(), 1e-4);
    }

    @Test
    void netherApostleRaisesOnlyASappedTheTargetHas() {
        MyGoConfig.nether_apostle_soul_stone_chance.set(1.0);
        ServerPlayer player = player(4);
        assertTrue(TestGame.equip(player, MyGoItemRegister.NetherApostleSoulStone));
        EntityType<?> boss = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("spirit_mediumship_spell", "summoned_eeeabsmobs_immortal_boss"));
        MobEffect sapped = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("goety", "sapped"));
        LivingEntity plain = (LivingEntity) TestGame.spawn(boss, 1, 0, 0);
        player.m_5706_(plain);
        assertEquals(16, plain.m_21223_(), 1e-4, "the hit is dealt");
        assertFalse(plain.m_21023_(sapped));
        LivingEntity weakened = (LivingEntity) TestGame.spawn(boss, 1, 0, 0);
        weakened.m_7292_(new MobEffectInstance(sapped, 100, 0));
        player.m_5706_(weakened);
        assertEquals(1, weakened.m_21124_(sapped).m_19564_());
    }

    /** Damage a hit of 10 of that type from the attacker deals to a zombie without armour. */
    private static float dealt(LivingEntity attacker, ResourceKey<DamageType> type, Zombie target) {
        target.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(0);
        target.m_6469_(TestGame.level().damageSources().source(type, attacker), 10);
        return target.m_21233_() - target.m_21223_();
    }

    @Test
    void attackStonesAddTheirBonusToTheHitsItNames() {
        ServerPlayer endersent = TestGame.player(), fireSteel = TestGame.player(), lightningSteel = TestGame.player(), poseidite = TestGame.player();
        assertTrue(TestGame.equip(endersent, MyGoItemRegister.EndersentSoulStone));
        assertTrue(TestGame.equip(fireSteel, MyGoItemRegister.FireDragonSteelSoulStone));
        assertTrue(TestGame.equip(lightningSteel, MyGoItemRegister.LightningDragonSteelSoulStone));
        assertTrue(TestGame.equip(poseidite, MyGoItemRegister.PoseiditeComplementsSoulStone));
        Zombie waterMob = new Zombie(EntityType.ZOMBIE, TestGame.level()) {
            @Override
            public MobType m_6336_() {
                return MobType.f_21644_;
            }
        };
        TestGame.level().m_7967_(waterMob);
        assertEquals(10 * (1 + MyGoConfig.endersent_soul_stone.get()), dealt(endersent, DamageTypes.ARROW, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0)), 1e-4);
        assertEquals(10, dealt(endersent, DamageTypes.PLAYER_ATTACK, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0)), 1e-4, "not a projectile");
        assertEquals(10 * (1 + MyGoConfig.fire_dragon_steel_soul_stone_damage.get()), dealt(fireSteel, DamageTypes.PLAYER_ATTACK, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0)), 1e-4);
        assertEquals(10 * (1 + MyGoConfig.lightning_dragon_steel_soul_stone_damage.get()), dealt(lightningSteel, DamageTypes.PLAYER_ATTACK, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0)), 1e-4);
        assertEquals(10 * (1 + MyGoConfig.poseidite_complements_soul_stone_damage.get()), dealt(poseidite, DamageTypes.PLAYER_ATTACK, waterMob), 1e-4);
        assertEquals(10, dealt(poseidite, DamageTypes.PLAYER_ATTACK, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0)), 1e-4, "not a water mob");
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void enderStoneActsOnEndermenOnly() {
        // The enderman is built with the zombie entity type through a raw cast, so it can be
        // spawned without its own setup. Its f_22284_ is zeroed so the bonus shows in full. The
        // zombie keeps 15, which gives 10 × (1 − (15 − 5) / 25) = 6.
        ServerPlayer player = player(10);
        assertTrue(TestGame.equip(player, MyGoItemRegister.EnderSoulStone));
        EnderMan enderman = new EnderMan((EntityType) EntityType.ZOMBIE, TestGame.level());
        TestGame.level().m_7967_(enderman);
        enderman.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(0);
        player.m_5706_(enderman);
        assertEquals(20 - 10 * (1 + MyGoConfig.ender_soul_stone_attack.get()), enderman.m_21223_(), 1e-4);
        enderman.m_7327_(player);
        assertEquals(20 - 3 * (1 - MyGoConfig.ender_soul_stone_armor.get()), player.m_21223_(), 1e-4);
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        zombie.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(15);
        player.m_5706_(zombie);
        assertEquals(20 - 6, zombie.m_21223_(), 1e-4, "not an enderman: armour 15 in full, 10 * (1 - (15 - 10 / 2) / 25)");
    }

    @Test
    void anteStoneWithNoLuckGivesAnEffectAtTwiceTheBaseChance() {
        MyGoConfig.ante_soul_stone_base_chance.set(0.5);
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.AnteSoulStone));
        for (int i = 0; i < 10; i++) {
            List.copyOf(player.m_21220_()).forEach(e -> player.m_21195_(e.m_19544_()));
            dealt(player, DamageTypes.PLAYER_ATTACK, TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0));
            assertFalse(player.m_21220_().isEmpty(), "hit " + i);
        }
    }

    @Test
    void trollCutsExplosionDamageOnly() {
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.TrollSoulStone));
        hit(player, SRDamageRegister.createDamageTypeKey("minecraft", "explosion"), 10);
        assertEquals(10 * (1 - MyGoConfig.troll_soul_stone.get()), 20 - player.m_21223_(), 1e-4);
        player.m_21153_(20);
        hit(player, DamageTypes.ARROW, 10);
        assertEquals(10, 20 - player.m_21223_(), 1e-4, "a projectile");
    }

    @Test
    void fluffyCloudCutsHitsFromAttackersInTheAir() {
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.FluffyCloudSoulStone));
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        zombie.m_7327_(player);
        assertEquals(17, player.m_21223_(), 1e-4, "on the ground");
        zombie.setOnGround(false);
        player.f_19802_ = 0;
        zombie.m_7327_(player);
        assertEquals(17 - 3 * (1 - MyGoConfig.fluffy_cloud_soul_stone.get()), player.m_21223_(), 1e-4, "in the air");
    }

    @Test
    void resistanceHostilityKnowsGunDamageByItsId() {
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.ResistanceHostilitySoulStone));
        hit(player, SRDamageRegister.createDamageTypeKey("tacz", "bullet_void"), 10);
        assertEquals(10 * (1 - MyGoConfig.resistance_hostility_soul_stone_pre.get()), 20 - player.m_21223_(), 1e-4, "bypass branch, matched by id");
        player.m_21153_(20);
        hit(player, SRDamageRegister.createDamageTypeKey("tacz", "bullet"), 10);
        assertEquals(10 * (1 - MyGoConfig.resistance_hostility_soul_stone_atk.get()), 20 - player.m_21223_(), 1e-4, "plain branch");
        player.m_21153_(20);
        hit(player, DamageTypes.FELL_OUT_OF_WORLD, 10);
        assertEquals(10, 20 - player.m_21223_(), 1e-4, "bypass branch, unmatched");
    }

    @Test
    void armourPenetrationLastsForTheHitOnly() {
        ServerPlayer player = player(10);
        assertTrue(TestGame.equip(player, MyGoItemRegister.ResistanceHostilitySoulStone));
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        zombie.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(15);
        player.m_5706_(zombie);
        // armour 15 less 10% is 13.5, counted as 13 (getArmorValue floors): 10 * (1 - (13 - 10 / 2) / 25)
        assertEquals(20 - 6.8, zombie.m_21223_(), 1e-4);
        assertEquals(15, zombie.m_21133_(Attributes.f_22284_), 1e-9);
        assertEquals((int) (MyGoConfig.resistance_hostility_soul_stone_time.get() * 20), zombie.m_20094_(), "and sets it alight");

        cancelled(LivingHurtEvent.class, player, zombie);
        cancelled(LivingDamageEvent.class, player, zombie);
        assertEquals(20 - 6.8, zombie.m_21223_(), 1e-4);
    }

    // another listener cancels the hit after the penetration went on: the armour is back all the same
    private static <T extends LivingEvent> void cancelled(Class<T> type, ServerPlayer player, Zombie zombie) {
        // Registered at HIGH priority for this one hit and unregistered in finally, so later tests
        // see uncancelled events.
        Consumer<T> cancel = e -> e.setCanceled(true);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGH, false, type, cancel);
        try {
            zombie.f_19802_ = 0;
            player.m_5706_(zombie);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(cancel);
        }
        assertEquals(15, zombie.m_21133_(Attributes.f_22284_), 1e-9, type.getSimpleName() + " cancelled");
    }
}
