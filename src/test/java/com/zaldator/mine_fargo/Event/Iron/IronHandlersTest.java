/*
 * Exercises Iron's Spells casts and summons in a game started with every mod, checking what three
 * worn soul stones do to them. A spell cast writes protection ticks into the caster's persistent
 * data. An esoteric spell gets the full configured time, and any other school gets a configured
 * share of it. A summon whose summoner is the wearer is healed from the owner's mana on its tick,
 * and it gains shares of the owner's speed, attack and health attributes. Both effects stop once
 * the stone is unequipped through Curios.
 */
package com.zaldator.mine_fargo.Event.Iron;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;

/** EsotericSectEvent (protection on a cast) and IronTick (Spirit Mediumship healing, Legion shares) on Iron's summons. */
class IronHandlersTest {
    @BeforeAll
    static void start() {
        // Runs once before any test here; the registry lookup in summon and the equip calls rely
        // on the mods it loads.
        TestGame.start(TestGame.ALL_MODS);
    }

    @SuppressWarnings("unchecked")
    private static SummonedZombie summon(ServerPlayer owner) {
        // The registry hands back an untyped entity type, so the cast holds only while this id
        // maps to Iron's summoned zombie class.
        EntityType<SummonedZombie> type = (EntityType<SummonedZombie>) ForgeRegistries.ENTITY_TYPES.getValue(
                new ResourceLocation("irons_spellbooks", "summoned_zombie"));
        SummonedZombie zombie = TestGame.spawn(type, 0, 64, 0);
        // The summoner link is what makes this zombie the player's summon for the stone handlers
        // under test.
        zombie.setSummoner(owner);
        return zombie;
    }

    @Test
    void esotericSectStoneSetsFullProtectionForEsotericSpellsAndAShareForOthers() {
        ServerPlayer player = TestGame.player();
        TestGame.equip(player, MyGoItemRegister.EsotericSectSoulStone);
        // Seconds from config times 20 ticks a second, truncated; a configured 3.0 gives 60.
        int full = (int) (MyGoConfig.esoteric_sect_soul_stone_time.get() * 20);

        AbstractSpell.castSpell(player, SchoolRegistry.ESOTERIC, 10);
        assertEquals(full, player.getPersistentData().m_128451_(EsotericSectEvent.PROTECTION_TICKS));
        // The expected value after this cast is the share alone, not the full time plus the share,
        // so a later cast overwrites the stored ticks rather than adding to them.
        AbstractSpell.castSpell(player, SchoolRegistry.FIRE, 10);
        // With full at 60 and a share of 0.5, this expects 30.
        assertEquals((int) (full * MyGoConfig.esoteric_sect_soul_stone_other.get()),
                player.getPersistentData().m_128451_(EsotericSectEvent.PROTECTION_TICKS));
    }

    @Test
    void spiritMediumshipStoneHealsAHurtSummonFromItsOwnersMana() {
        ServerPlayer player = TestGame.player();
        TestGame.equip(player, MyGoItemRegister.SpiritMediumshipSectSoulStone);
        Attribute maxManaAttribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"));
        MagicData mana = MagicData.getPlayerMagicData(player);
        float before = mana.getMana();
        SummonedZombie zombie = summon(player);
        // Health is dropped to 5 so there is room to heal.
        zombie.m_21153_(5);

        TestGame.server.tick(1); // the summon's first tick is one of every 20
        // The heal is the owner's max mana times the configured share, capped at the summon's
        // missing health. With 100 max mana and a share of 0.05 that is 5, under a missing 15 on a
        // summon with 20 max health, so the summon reaches 10 and the owner loses 5 mana.
        float heal = (float) Math.min(player.m_21133_(maxManaAttribute) * MyGoConfig.spirit_mediumship_sect_soul_stone_mana.get(), zombie.m_21233_() - 5);
        assertEquals(5 + heal, zombie.m_21223_(), 1e-4);
        assertEquals(before - heal, mana.getMana(), 1e-4);

        // orElseThrow fails the test outright if the player has no Curios inventory.
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().unequip(MyGoItemRegister.SpiritMediumshipSectSoulStone.get());
        float health = zombie.m_21223_();
        // Twenty ticks cover a full healing period, so a still-working stone would have healed at
        // least once.
        TestGame.server.tick(20);
        assertEquals(health, zombie.m_21223_(), "no healing once the stone is off");
    }

    @Test
    void legionStoneGivesSummonsSharesOfTheOwnersStatsUntilTakenOff() {
        ServerPlayer player = TestGame.player();
        TestGame.equip(player, MyGoItemRegister.LegionSoulStone);
        SummonedZombie zombie = summon(player);
        // Paired index by index with the speed, attack and health shares below, so the two arrays
        // must stay in the same order.
        Attribute[] stats = {Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22276_};
        double[] shares = {MyGoConfig.legion_soul_stone_speed.get(), MyGoConfig.legion_soul_stone_atk.get(), MyGoConfig.legion_soul_stone_hp.get()};
        double[] base = new double[3];
        // Read before any tick, while the summon carries no bonus yet.
        for (int i = 0; i < 3; i++) base[i] = zombie.m_21133_(stats[i]);

        TestGame.server.tick(1);
        for (int i = 0; i < 3; i++) {
            // Expected value is base plus owner's value times share; for example 0.23 plus 0.1
            // times 0.5 gives 0.28.
            assertEquals(base[i] + player.m_21133_(stats[i]) * shares[i], zombie.m_21133_(stats[i]), 1e-9, stats[i].toString());
        }
        CuriosApi.getCuriosInventory(player).resolve().orElseThrow().unequip(MyGoItemRegister.LegionSoulStone.get());
        // A single tick after unequipping is enough for every bonus to drop back to the exact
        // base.
        TestGame.server.tick(1);
        for (int i = 0; i < 3; i++) {
            assertEquals(base[i], zombie.m_21133_(stats[i]), 1e-9, "removed: " + stats[i]);
        }
    }
}
