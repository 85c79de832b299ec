package com.zaldator.mine_fargo.Item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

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
        double speed = player.m_21133_(Attributes.f_22279_);
        double armor = player.m_21133_(Attributes.f_22284_);
        assertTrue(TestGame.equip(player, MyGoItemRegister.CoalSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.IronSoulStone));
        assertEquals(speed * (1 + MyGoConfig.coal_soul_stone.get()), player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(armor + MyGoConfig.iron_soul_stone.get(), player.m_21133_(Attributes.f_22284_), 1e-9);
    }

    @Test
    void equipRules() {
        ServerPlayer player = TestGame.player();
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
