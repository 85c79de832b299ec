package example;

import java.util.stream.Collectors;

import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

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
        wear(ticker, MyGoItemRegister.EnchantedGoldenAppleSoulStone, MyGoItemRegister.HazardSoulStone, MyGoItemRegister.AnchorSoulStone,
                MyGoItemRegister.MagnetSoulStone);
        Zombie east = spawn(level, EntityType.ZOMBIE, X + 2);
        Zombie west = spawn(level, EntityType.ZOMBIE, X - 3);
        Wolf wolf = spawn(level, EntityType.WOLF, X + 1);
        wolf.m_7105_(true);
        wolf.m_21816_(ticker.m_20148_());
        ItemEntity bread = new ItemEntity(level, X, 64, 3, new ItemStack(Items.BREAD));
        level.m_7967_(bread);
        System.out.printf("%s at health %.1f/%.1f; zombie east 2 blocks away, zombie west 3 blocks away, its tamed wolf 1 block away, bread 3 blocks away%n",
                ticker.getName(), ticker.m_21223_(), ticker.m_21233_());

        server.tick(1);
        System.out.printf("tick 1: %s effects %s, absorption %.1f%n", ticker.getName(), effects(ticker), ticker.m_6103_());
        System.out.println("each tick from now on, both zombies are pushed away from " + ticker.getName() + " (0.3 blocks a tick)");
        for (int second = 1; second <= 4; second++) {
            for (int t = 0; t < 20; t++) {
                east.m_20256_(new Vec3(0.3, 0, 0));
                west.m_20256_(new Vec3(-0.3, 0, 0));
                server.tick(1);
            }
            System.out.printf("second %d: zombie east x %+.1f health %.2f, zombie west x %+.1f health %.2f, wolf health %.1f; bread %.1f blocks away; %s health %.1f%n",
                    second, east.m_20185_() - X, east.m_21223_(), west.m_20185_() - X, west.m_21223_(), wolf.m_21223_(),
                    bread.m_20270_(ticker), ticker.getName(), ticker.m_21223_());
        }
        ticker.m_21153_(ticker.m_21233_() / 4);
        ticker.m_21220_().stream().map(e -> e.m_19544_()).collect(Collectors.toList()).forEach(ticker::m_21195_);
        server.tick(20);
        System.out.printf("%s back at health %.1f with no effects, a second later: effects %s (the golden apple stone's cooldown runs)%n",
                ticker.getName(), ticker.m_21223_(), effects(ticker));
    }

    @SafeVarargs
    private static void wear(ServerPlayer player, RegistryObject<Item>... stones) {
        for (RegistryObject<Item> stone : stones) {
            System.out.println(player.getName() + " wears " + stone.getId() + ": " + (Example.equip(player, stone) ? "worn" : "refused"));
        }
    }

    private static <T extends LivingEntity> T spawn(ServerLevel level, EntityType<T> type, double x) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, 64, 0);
        level.m_7967_(entity);
        return entity;
    }

    private static String effects(LivingEntity entity) {
        return entity.m_21220_().stream().map(e -> String.format("%s %d (%ds)", BuiltInRegistries.MOB_EFFECT.m_7981_(e.m_19544_()).m_135815_(),
                e.m_19564_() + 1, e.m_19557_() / 20)).collect(Collectors.joining(", ", "[", "]"));
    }
}
