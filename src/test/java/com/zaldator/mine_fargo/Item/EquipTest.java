package com.zaldator.mine_fargo.Item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class EquipTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    private static ICuriosItemHandler curios(ServerPlayer player) {
        return CuriosApi.getCuriosInventory(player).resolve().orElseThrow();
    }

    @Test
    void attributeStonesChangeValuesOnEquipAndRestoreThemOnUnequip() {
        ServerPlayer player = TestGame.player();
        double speed = player.m_21133_(Attributes.f_22279_);
        double armor = player.m_21133_(Attributes.f_22284_);
        assertTrue(TestGame.equip(player, MyGoItemRegister.CoalSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.IronSoulStone));
        assertEquals(speed * (1 + MyGoConfig.coal_soul_stone.get()), player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(armor + MyGoConfig.iron_soul_stone.get(), player.m_21133_(Attributes.f_22284_), 1e-9);

        curios(player).unequip(MyGoItemRegister.CoalSoulStone.get());
        curios(player).unequip(MyGoItemRegister.IronSoulStone.get());
        assertEquals(speed, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(armor, player.m_21133_(Attributes.f_22284_), 1e-9);

        MyGoConfig.iron_soul_stone.set(5.0);
        assertTrue(TestGame.equip(player, MyGoItemRegister.IronSoulStone));
        assertEquals(armor + 5.0, player.m_21133_(Attributes.f_22284_), 1e-9);
        String tooltip = new ItemStack(MyGoItemRegister.IronSoulStone.get()).m_41651_(null, TooltipFlag.NORMAL).get(1).getString();
        assertTrue(tooltip.contains("5.0"), tooltip);
        MyGoConfig.iron_soul_stone.set(MyGoConfig.iron_soul_stone.getDefault());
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
