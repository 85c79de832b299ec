/*
 * Checks the stones that answer vanilla game events. Mining speed grows by the sum of the worn
 * stones' shares, and effect durations stretch when beneficial and shrink when harmful. Heals are
 * raised by Naga and capped by Etherium, and worn gear is repaired on ticks. Each test sets the
 * shares it relies on, and the AfterEach puts everything in SET back to its default. The wearing
 * helper places each scene at its own x.
 */
package com.zaldator.mine_fargo.Event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The vanilla events the stones answer: BreakSpeed, MobEffectEvent.Added, LivingHealEvent, and the repairing ticks. */
class VanillaEventsTest {
    /**
     * Lists every config value the tests here change, so none keeps its test setting in tests that
     * run after.
     */
    private static final List<DoubleValue> SET = List.of(MyGoConfig.copper_soul_stone, MyGoConfig.wixie_soul_stone_up,
            MyGoConfig.wixie_soul_stone_down, MyGoConfig.void_tablet_soul_stone_time, MyGoConfig.tainted_soul_stone_time,
            MyGoConfig.naga_soul_stone_heal, MyGoConfig.rose_quartz_soul_stone_number, MyGoConfig.steeleaf_soul_stone_time,
            MyGoConfig.steeleaf_soul_stone_number);

    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @AfterEach
    void resetConfig() {
        SET.forEach(value -> value.set(value.getDefault()));
    }

    @SafeVarargs
    private static ServerPlayer wearing(double x, RegistryObject<Item>... stones) {
        ServerPlayer player = TestGame.player();
        player.m_6034_(x, 64, 0);
        // A stone that fails to equip fails the test, with the stone's id as the message.
        for (RegistryObject<Item> stone : stones) assertTrue(TestGame.equip(player, stone), stone.getId().toString());
        return player;
    }

    @Test
    void digSpeedGrowsByTheSumOfTheWornStonesShares() {
        MyGoConfig.copper_soul_stone.set(0.5);
        ServerPlayer player = wearing(0, MyGoItemRegister.CopperSoulStone);
        BlockPos pos = player.m_20183_().m_7495_();
        // The bare hand speed of 1 on this block plus the 0.5 copper share gives 1.5.
        assertEquals(1.5F, player.getDigSpeed(Blocks.f_50069_.m_49966_(), pos), 1e-6, "copper");

        assertTrue(TestGame.equip(player, MyGoItemRegister.ZincSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.TaintedSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.NeptuniumSoulStone));
        double sum = 1 + 0.5 + MyGoConfig.zinc_soul_stone_speed.get() + MyGoConfig.tainted_soul_stone_dig.get();
        // Shares are added: 1 plus 0.5 plus the zinc and tainted shares, while Neptunium adds
        // nothing out of water.
        assertEquals(sum, player.getDigSpeed(Blocks.f_50069_.m_49966_(), pos), 1e-6, "summed, not multiplied; Neptunium dry");
        // Puts water at eye height, where the bare speed is cut to a fifth.
        TestGame.level().m_46597_(BlockPos.m_274561_(player.m_20185_(), player.m_20188_(), player.m_20189_()), Blocks.f_49990_.m_49966_());
        // Neptunium's share joins the sum before the fifth is applied; a sum of 2.0 and a share of
        // 0.5 give 0.2 times 2.5, so 0.5.
        assertEquals(0.2 * (sum + MyGoConfig.neptunium_soul_stone_dig.get()), player.getDigSpeed(Blocks.f_50069_.m_49966_(), pos), 1e-6,
                "Neptunium with the eyes in water, where the bare speed is a fifth");
    }

    @Test
    void effectsLastLongerWhenBeneficialAndShorterWhenHarmful() {
        MyGoConfig.wixie_soul_stone_up.set(0.5);
        MyGoConfig.wixie_soul_stone_down.set(0.25);
        ServerPlayer player = wearing(100, MyGoItemRegister.WixieSoulStone);
        // 200 ticks times 1.5 gives 300; poison gets 200 times 0.75, so 150.
        assertEquals(300, added(player, MobEffects.f_19596_), "speed with Wixie");
        assertEquals(150, added(player, MobEffects.f_19614_), "poison with Wixie");

        // the shares of the stones worn add up
        MyGoConfig.void_tablet_soul_stone_time.set(0.25);
        MyGoConfig.tainted_soul_stone_time.set(0.25);
        assertTrue(TestGame.equip(player, MyGoItemRegister.VoidTabletSoulStone));
        assertTrue(TestGame.equip(player, MyGoItemRegister.TaintedSoulStone));
        // The shares add up: speed is 200 times 1.75, so 350, and poison is 200 times 0.5, so 100.
        assertEquals(350, added(player, MobEffects.f_19596_), "speed with Wixie and Void Tablet");
        assertEquals(100, added(player, MobEffects.f_19614_), "poison with Wixie and Tainted");
    }

    /** The duration of a fresh 200-tick effect once added. */
    private static int added(ServerPlayer player, MobEffect effect) {
        // Removed first so the fresh instance is not merged with one already running.
        player.m_21195_(effect);
        player.m_7292_(new MobEffectInstance(effect, 200));
        return player.m_21124_(effect).m_19557_();
    }

    @Test
    void nagaHealsMoreAndEtheriumCapsHealing() {
        MyGoConfig.naga_soul_stone_heal.set(0.5);
        ServerPlayer naga = wearing(200, MyGoItemRegister.NagaSoulStone);
        naga.m_21153_(10);
        naga.m_5634_(4);
        // A 0.5 Naga share turns a heal of 4 into 6, so 10 becomes 16.
        assertEquals(16, naga.m_21223_(), 1e-6, "Naga");

        ServerPlayer etherium = wearing(200, MyGoItemRegister.EtheriumSoulStone);
        // The cap is max health times the Etherium share; 20 times 0.5 gives 10.
        float cap = (float) (etherium.m_21233_() * MyGoConfig.etherium_soul_stone_hp.get());
        etherium.m_21153_(cap - 2);
        etherium.m_5634_(4);
        assertEquals(cap, etherium.m_21223_(), 1e-6, "healed up to the cap only");
        etherium.m_21153_(cap + 2);
        etherium.m_5634_(4);
        assertEquals(cap + 2, etherium.m_21223_(), 1e-6, "above the cap: no healing");

        ServerPlayer both = wearing(200, MyGoItemRegister.NagaSoulStone, MyGoItemRegister.EtheriumSoulStone);
        both.m_21153_(cap - 4);
        both.m_5634_(2);
        // Naga makes the heal of 2 into 3, so cap minus 4 becomes cap minus 1.
        assertEquals(cap - 1, both.m_21223_(), 1e-6, "Naga's share below the cap");
        both.m_5634_(4);
        // The boosted heal of 6 is cut so health stops at the cap.
        assertEquals(cap, both.m_21223_(), 1e-6, "Naga's share is capped too");
    }

    @Test
    void roseQuartzRepairsSandpaperAndSteeleafRepairsHandsAndArmour() {
        MyGoConfig.rose_quartz_soul_stone_number.set(2.0);
        MyGoConfig.steeleaf_soul_stone_time.set(2.0);
        MyGoConfig.steeleaf_soul_stone_number.set(3.0);
        ServerPlayer rose = wearing(300, MyGoItemRegister.RoseQuartzSoulStone);
        ItemStack sandpaper = damaged(rose, EquipmentSlot.MAINHAND, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("create", "sand_paper")));
        ItemStack sword = damaged(rose, EquipmentSlot.OFFHAND, Items.DIAMOND_SWORD);
        ServerPlayer steeleaf = wearing(300, MyGoItemRegister.SteeleafSoulStone);
        List<ItemStack> gear = List.of(damaged(steeleaf, EquipmentSlot.MAINHAND, Items.DIAMOND_SWORD),
                damaged(steeleaf, EquipmentSlot.OFFHAND, Items.DIAMOND_SWORD), damaged(steeleaf, EquipmentSlot.HEAD, Items.IRON_HELMET),
                damaged(steeleaf, EquipmentSlot.FEET, Items.IRON_BOOTS));

        // Forty ticks give Rose Quartz two repairs of 2 (10 to 6) and Steeleaf, with a 2-second
        // period, one repair of 3 (10 to 7). The sword beside the sandpaper stays at 10.
        TestGame.server.tick(40);
        assertEquals(6, sandpaper.m_41773_(), "sandpaper: twice in 40 ticks, by 2");
        assertEquals(10, sword.m_41773_(), "not sandpaper");
        gear.forEach(stack -> assertEquals(7, stack.m_41773_(), "steeleaf: once in 2 s, by 3: " + stack));
    }

    /**
     * Returns the stack placed in the slot, so the test can read the repairs back through it.
     */
    private static ItemStack damaged(ServerPlayer player, EquipmentSlot slot, Item item) {
        ItemStack stack = new ItemStack(item);
        stack.m_41721_(10);
        player.m_8061_(slot, stack);
        return stack;
    }
}
