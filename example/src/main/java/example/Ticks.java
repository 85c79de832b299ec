/*
 * Runs the per-tick stones at x 1000. Ticker, at a quarter of max health and wearing
 * EnchantedGoldenApple, Hazard, Anchor and Magnet stones, stands among two zombies, its tamed wolf
 * and a bread item. One tick is printed, then four seconds of 20 ticks each. Finally health is cut
 * to a quarter again, effects are cleared, and one more second of ticks shows the effects at that
 * point.
 */
package example;

import java.util.stream.Collectors;

import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/** Ticks: a player at low health wearing tick stones stands among two zombies, its wolf and a dropped item; the world ticks. */
class Ticks {
    private static final double X = 1000; // away from the other scenes

    static void run(MinecraftServer server) {
        ServerLevel level = server.m_129783_();
        System.out.println("== ticks");
        ServerPlayer ticker = new ServerPlayer(level, "Ticker");
        ticker.m_6034_(X, 64, 0);
        level.m_7967_(ticker);
        ticker.m_21153_(ticker.m_21233_() / 4);
        Example.wear(ticker, MyGoItemRegister.EnchantedGoldenAppleSoulStone, MyGoItemRegister.HazardSoulStone, MyGoItemRegister.AnchorSoulStone,
                MyGoItemRegister.MagnetSoulStone);
        // All spawns sit 1 to 3 blocks from Ticker, inside the 8-block defaults of
        // hazard_soul_stone_range, anchor_soul_stone_range and magnet_soul_stone_range.
        Zombie east = (Zombie) Example.spawn(level, "zombie", X + 2, 64, 0);
        Zombie west = (Zombie) Example.spawn(level, "zombie", X - 3, 64, 0);
        Wolf wolf = (Wolf) Example.spawn(level, "wolf", X + 1, 64, 0);
        wolf.m_7105_(true);
        wolf.m_21816_(ticker.m_20148_());
        ItemEntity bread = new ItemEntity(level, X, 64, 3, new ItemStack(Items.BREAD));
        level.m_7967_(bread);
        System.out.printf("%s at health %.1f/%.1f; zombie east 2 blocks away, zombie west 3 blocks away, its tamed wolf 1 block away, bread 3 blocks away%n",
                ticker.getName(), ticker.m_21223_(), ticker.m_21233_());

        server.tick(1);
        System.out.printf("tick 1: %s effects %s, absorption %.1f%n", ticker.getName(), Example.effects(ticker), ticker.m_6103_());
        System.out.println("each tick from now on, both zombies are pushed away from " + ticker.getName() + " (0.3 blocks a tick)");
        for (int second = 1; second <= 4; second++) {
            for (int t = 0; t < 20; t++) {
                // Motion is set again before every tick; at 0.3 a tick, a zombie could drift about
                // 6 blocks in each printed second.
                east.m_20256_(new Vec3(0.3, 0, 0));
                west.m_20256_(new Vec3(-0.3, 0, 0));
                server.tick(1);
            }
            // x is printed relative to X, so +2.0 and -3.0 are the starting spots.
            System.out.printf("second %d: zombie east x %+.1f health %.2f, zombie west x %+.1f health %.2f, wolf health %.1f; bread %.1f blocks away; %s health %.1f%n",
                    second, east.m_20185_() - X, east.m_21223_(), west.m_20185_() - X, west.m_21223_(), wolf.m_21223_(),
                    bread.m_20270_(ticker), ticker.getName(), ticker.m_21223_());
        }
        ticker.m_21153_(ticker.m_21233_() / 4);
        // The mapped values are collected into a list first, so removal does not run while the
        // stream still reads the entity's collection.
        ticker.m_21220_().stream().map(e -> e.m_19544_()).collect(Collectors.toList()).forEach(ticker::m_21195_);
        server.tick(20);
        System.out.printf("%s back at health %.1f with no effects, a second later: effects %s (the golden apple stone's cooldown runs)%n",
                ticker.getName(), ticker.m_21223_(), Example.effects(ticker));
    }
}
