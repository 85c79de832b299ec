/*
 * Checks that wearing the Whirlisprig soul stone lowers a spell's resolve cost by the configured
 * amount, measured on the same player and spell before and after equipping.
 */
package com.zaldator.mine_fargo.Item.Ars;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Whirlisprig stone is an Ars Nouveau discount ring. */
class WhirlisprigTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @Test
    void wearersSpellsCostTheConfiguredManaLess() {
        ServerPlayer player = TestGame.player();
        Spell spell = new Spell(50);
        assertEquals(50, new SpellResolver(player, spell).getResolveCost());
        TestGame.equip(player, MyGoItemRegister.WhirlisprigSoulStone);
        // The config value is unboxed, then truncated toward zero by the int cast, so a setting of
        // 12.7 expects a cost of 50 - 12 = 38. A fresh resolver is built so the cost is read after
        // the equip.
        assertEquals(50 - (int) (double) MyGoConfig.whirlisprig_soul_stone_cast.get(), new SpellResolver(player, spell).getResolveCost());
    }
}
