/*
 * Loads every mod in TestGame.ALL_MODS and checks registration three ways. Reflection over
 * MyGoItemRegister maps each field name to its expected id and checks presence. Each registered
 * mine_fargo item is worn by its own player through ticks and an exchange of hits. Each item's
 * tooltip is checked for unfilled keys.
 */
package com.zaldator.mine_fargo.Register;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.zaldator.mine_fargo.TestGame;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** With every mod the stones name loaded, all 157 register and can be worn through ticks and hits; each tooltip reads as English with its numbers. */
class RegistrationTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @Test
    void everyNameRegistersUnderItsSnakeCaseId() throws Exception {
        Set<String> ids = new TreeSet<>();
        // getFields returns only public fields, and only RegistryObject values are counted, so
        // other members are skipped.
        for (Field field : MyGoItemRegister.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> ro) {
                // The first regex splits a lowercase letter or digit from the capital after it, so
                // SoulOfInolia becomes soul_of_inolia. The second splits a run of capitals before
                // a capitalised word, so XYStone becomes xy_stone.
                String snake = field.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([A-Z])([A-Z][a-z])", "$1_$2").toLowerCase();
                assertEquals(new ResourceLocation("mine_fargo", snake), ro.getId());
                assertTrue(ro.isPresent(), snake);
                ids.add(snake);
            }
        }
        // Both counts must be 157. The set shrinks if two fields map to one id, and the registry
        // count catches mine_fargo items with no field.
        assertEquals(157, ids.size());
        assertEquals(157, BuiltInRegistries.f_257033_.m_6566_().stream().filter(id -> id.m_135827_().equals("mine_fargo")).count());
        Item coal = MyGoItemRegister.CoalSoulStone.get();
        assertEquals(1, coal.m_41459_());
        assertTrue(coal.m_41475_());
        assertTrue(MyGoItemRegister.SoulOfInolia.get().m_41475_());
    }

    @Test
    void everyStoneIsWornAndItsHooksRunThroughTicksAndHits() {
        int x = 0;
        for (ResourceLocation id : BuiltInRegistries.f_257033_.m_6566_()) {
            if (!id.m_135827_().equals("mine_fargo")) continue;
            ServerPlayer player = TestGame.player();
            // Each player is placed 50 blocks further along x, with its own zombie one block away,
            // so the subjects stay apart. The only assert is that each equip succeeds. The rest
            // passes as long as no exception escapes the ticks and the m_5706_ and m_7327_ calls.
            player.m_6034_(x += 50, 0, 0);
            player.m_21153_(5);
            assertTrue(TestGame.equip(player, RegistryObject.create(id, ForgeRegistries.ITEMS)), id.toString());
            Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, x + 1, 0, 0);
            TestGame.server.tick(25);
            player.m_5706_(zombie);
            zombie.m_7327_(player);
            TestGame.server.tick(5);
        }
    }

    @Test
    void everyTooltipReadsAsEnglishWithItsNumbers() {
        for (ResourceLocation id : BuiltInRegistries.f_257033_.m_6566_()) {
            if (!id.m_135827_().equals("mine_fargo")) continue;
            // m_41651_ is called with a null player, so every tooltip must build without one. Each
            // needs at least two lines, and no line may show a raw mine_fargo key or an unfilled
            // %s.
            List<Component> lines = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(id)).m_41651_(null, TooltipFlag.NORMAL);
            assertTrue(lines.size() >= 2, id.toString());
            for (Component line : lines) {
                String text = line.getString();
                assertFalse(text.contains("mine_fargo") || text.contains("%s"), id + ": " + text);
            }
        }
        // Index 1 is the coal stone's second tooltip line, which must contain 10.0, checking that
        // a number is actually formatted in.
        String coal = new ItemStack(MyGoItemRegister.CoalSoulStone.get()).m_41651_(null, TooltipFlag.NORMAL).get(1).getString();
        assertTrue(coal.contains("10.0"), coal);
    }
}
