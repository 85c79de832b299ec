/*
 * Exercises the right-click handlers for Create blocks with all mods loaded. Each test places a
 * block entity at its own position, equips one stone on a fresh player and clicks through use. It
 * asserts food for the Zinc stone, and fuel type and burn time for the Blaze Cake stone. Config
 * values changed by a test are restored in finally.
 */
package com.zaldator.mine_fargo.Event.Create;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.simibubi.create.content.kinetics.crank.HandCrankBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity.FuelType;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CreateRightBlockEvent: what a stone wearer's right click does to Create's blocks. */
class CreateHandlersTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    /**
     * Clicks with the main hand at the given position, as a wearer would.
     */
    private static void use(ServerPlayer player, BlockPos pos) {
        player.useBlock(pos, InteractionHand.MAIN_HAND);
    }

    @Test
    void zincStoneCrankGivesOneFoodPointOncePerCooldown() {
        ServerPlayer player = TestGame.player();
        TestGame.equip(player, MyGoItemRegister.ZincSoulStone);
        BlockPos pos = new BlockPos(0, 64, 0);
        TestGame.level().m_151523_(new HandCrankBlockEntity(pos, Blocks.f_50069_.m_49966_()));
        player.m_36324_().m_38705_(10);

        use(player, pos);
        assertEquals(11, player.m_36324_().m_38702_());
        TestGame.server.tick(24); // the cooldown of 50 counts down 2 a tick
        use(player, pos);
        assertEquals(11, player.m_36324_().m_38702_(), "still cooling down");
        TestGame.server.tick(1);
        use(player, pos);
        assertEquals(12, player.m_36324_().m_38702_(), "after the cooldown");
    }

    @Test
    void blazeCakeStoneLightsABurnerWithTheConfiguredTimeAndSpecialFuelWhenSuper() {
        ServerPlayer player = TestGame.player();
        TestGame.equip(player, MyGoItemRegister.BlazeCakeSoulStone);
        // 30 seconds, so each lighting should give 30 * 20 = 600 ticks.
        MyGoConfig.blaze_cake_soul_stone_time.set(30.0);
        try {
            BlazeBurnerBlockEntity normal = new BlazeBurnerBlockEntity(new BlockPos(5, 64, 0), Blocks.f_50069_.m_49966_());
            TestGame.level().m_151523_(normal);
            use(player, normal.m_58899_());
            assertEquals(FuelType.NORMAL, normal.getActiveFuel());
            assertEquals(30 * 20, normal.getRemainingBurnTime());

            MyGoConfig.blaze_cake_soul_stone_super.set(true);
            BlazeBurnerBlockEntity special = new BlazeBurnerBlockEntity(new BlockPos(6, 64, 0), Blocks.f_50069_.m_49966_());
            TestGame.level().m_151523_(special);
            use(player, special.m_58899_());
            assertEquals(FuelType.SPECIAL, special.getActiveFuel());
            assertEquals(30 * 20, special.getRemainingBurnTime());

            // already burning 600 ticks, the max_time of 600 seconds: time is still added, up to 600 seconds in ticks
            use(player, normal.m_58899_());
            // The second use on the normal burner switches it to SPECIAL, because super is now on,
            // and adds 600 more ticks, giving 1200.
            assertEquals(FuelType.SPECIAL, normal.getActiveFuel());
            assertEquals(60 * 20, normal.getRemainingBurnTime());
            MyGoConfig.blaze_cake_soul_stone_super.set(false);
            // With super off again, the special burner drops back to NORMAL and likewise reaches
            // 1200 ticks.
            use(player, special.m_58899_());
            assertEquals(FuelType.NORMAL, special.getActiveFuel());
            assertEquals(60 * 20, special.getRemainingBurnTime());
        } finally {
            MyGoConfig.blaze_cake_soul_stone_time.set(MyGoConfig.blaze_cake_soul_stone_time.getDefault());
            MyGoConfig.blaze_cake_soul_stone_super.set(MyGoConfig.blaze_cake_soul_stone_super.getDefault());
        }
    }
}
