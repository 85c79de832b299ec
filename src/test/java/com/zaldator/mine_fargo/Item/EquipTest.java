/*
 * Equips soul stones into the Curios soul_stone slot of fresh players and checks the attribute
 * values they change, as fixed bonuses and as bonuses that switch on and off with the wearer's
 * state across server ticks, plus which equips the slot refuses. Each test builds its own players,
 * so no worn stone is shared between tests. Expected numbers are computed from MyGoConfig, so the
 * asserts hold for whatever values the config holds.
 */
package com.zaldator.mine_fargo.Item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EquipTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @Test
    void attributeStonesChangeValuesOnEquip() {
        ServerPlayer player = TestGame.player();
        // Baselines are read before equipping. The asserts expect the coal value to scale by 1
        // plus its config, so a base of 0.1 with a 0.1 setting expects 0.11. The iron value is
        // expected to rise by its config as a flat amount.
        double speed = player.m_21133_(Attributes.f_22279_);
        double armor = player.m_21133_(Attributes.f_22284_);
        assertTrue(TestGame.equip(player, MyGoItemRegister.CoalSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.IronSoulStone));
        assertEquals(speed * (1 + MyGoConfig.coal_soul_stone.get()), player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(armor + MyGoConfig.iron_soul_stone.get(), player.m_21133_(Attributes.f_22284_), 1e-9);
    }

    @Test
    void stateBoundBonusesFollowTheWearerEachTick() {
        // Four separate players keep each conditional bonus measured alone. poseidite is moved to
        // x=50, away from where the other players are left, so the block placed at its position
        // affects only it.
        ServerPlayer candy = TestGame.player(), envy = TestGame.player(), poseidite = TestGame.player(), guardian = TestGame.player();
        poseidite.m_6034_(50, 0, 0);
        // guardian gets a base of 10 on f_22284_, so its expected value is a plain multiple of 10
        // rather than depending on a default.
        guardian.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(10);
        double speed = candy.m_21133_(Attributes.f_22279_), attack = poseidite.m_21133_(Attributes.f_22281_);
        assertTrue(TestGame.equip(candy, MyGoItemRegister.CandyCavitySoulStone));
        assertTrue(TestGame.equip(envy, MyGoItemRegister.EnvySinsSoulStone));
        assertTrue(TestGame.equip(poseidite, MyGoItemRegister.PoseiditeComplementsSoulStone));
        assertTrue(TestGame.equip(guardian, MyGoItemRegister.AncientGuardianSoulStone));

        // Every condition is switched on before a single server tick, because the asserts below
        // expect these bonuses to appear only after that tick, not at equip time.
        candy.m_6858_(true);
        envy.m_6858_(true);
        TestGame.level().m_46597_(poseidite.m_20183_(), Blocks.f_49990_.m_49966_());
        // Health is set to a quarter of m_21233_, the state the guardian stone's "low health"
        // assert expects it to react to.
        guardian.m_21153_(guardian.m_21233_() * 0.25F);
        TestGame.server.tick(1);
        // The candy stone keeps a base factor while worn, and its conditional factor multiplies on
        // top. With base 0.2 and speed 0.3, the expected value is speed × 1.2 × 1.3.
        double candyBase = 1 + MyGoConfig.candy_cavity_soul_stone_base.get();
        assertEquals(speed * candyBase * (1 + MyGoConfig.candy_cavity_soul_stone_speed.get()), candy.m_21133_(Attributes.f_22279_), 1e-9, "sprinting");
        assertEquals(speed * (1 + MyGoConfig.envy_sin_soul_stone_speed.get()), envy.m_21133_(Attributes.f_22279_), 1e-9, "sprinting");
        assertEquals(attack * (1 + MyGoConfig.poseidite_complements_soul_stone_atk.get()), poseidite.m_21133_(Attributes.f_22281_), 1e-9, "in water");
        assertEquals(10 * (1 + MyGoConfig.ancient_guardian_soul_stone_armor.get()), guardian.m_21133_(Attributes.f_22284_), 1e-9, "low health");

        // Reversing every condition and ticking again checks that the bonuses are removed rather
        // than left stacked. Each value must return to its baseline, except candy, which keeps its
        // base factor.
        candy.m_6858_(false);
        envy.m_6858_(false);
        TestGame.level().m_46597_(poseidite.m_20183_(), Blocks.f_50016_.m_49966_());
        guardian.m_21153_(guardian.m_21233_());
        TestGame.server.tick(1);
        assertEquals(speed * candyBase, candy.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(speed, envy.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(attack, poseidite.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(10, guardian.m_21133_(Attributes.f_22284_), 1e-9);
    }

    @Test
    void equipRules() {
        ServerPlayer player = TestGame.player();
        // The slot accepts the first stone, then refuses a second copy. It keeps Soul of Inolia
        // and other soul stones apart in both orders. A second stone of the same sect is also
        // refused.
        assertTrue(TestGame.equip(player, MyGoItemRegister.CoalSoulStone));
        assertFalse(TestGame.equip(player, MyGoItemRegister.CoalSoulStone), "a second copy");
        assertFalse(TestGame.equip(player, MyGoItemRegister.SoulOfInolia), "Soul of Inolia beside a soul stone");

        ServerPlayer other = TestGame.player();
        assertTrue(TestGame.equip(other, MyGoItemRegister.SoulOfInolia));
        assertFalse(TestGame.equip(other, MyGoItemRegister.CoalSoulStone), "a soul stone beside Soul of Inolia");

        ServerPlayer sect = TestGame.player();
        assertTrue(TestGame.equip(sect, MyGoItemRegister.AquaSectSoulStone));
        assertFalse(TestGame.equip(sect, MyGoItemRegister.AquaSectSoulStone), "a second sect stone of that sect");
    }
}
