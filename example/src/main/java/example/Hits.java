/*
 * Runs two fights in the server's level. Hitter wears Death, Ignis and Apostle stones and hits a
 * zombie three times, with ignis_soul_stone_give_chance forced to 1.0. Then Defender wears UrGhast
 * and ResistanceHostility stones and takes zombie hits of 3, 8 and 3 attack. Each line prints the
 * health change for that single hit.
 */
package example;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;

/** Hits: a player wearing attack stones hits a zombie, then a zombie hits a player wearing defence stones. */
class Hits {
    static void run(MinecraftServer server) {
        ServerLevel level = server.m_129783_();
        System.out.println("== hits");

        ServerPlayer steve = new ServerPlayer(level, "Hitter");
        level.m_7967_(steve);
        steve.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(4); // a 4-damage weapon in hand
        steve.m_21153_(12);
        Example.wear(steve, MyGoItemRegister.DeathSoulStone, MyGoItemRegister.IgnisSoulStone, MyGoItemRegister.ApostleSoulStone);
        Zombie zombie = (Zombie) Example.spawn(level, "zombie", 2, 0, 0);
        // Restored after the loop to getDefault(), 0.3, not to any value the file held before.
        MyGoConfig.ignis_soul_stone_give_chance.set(1.0);
        System.out.println("(for the show: ignis_soul_stone_give_chance = 1.0, ignis_soul_stone_up_chance = " + MyGoConfig.ignis_soul_stone_up_chance.get() + ")");
        for (int i = 1; i <= 3; i++) {
            float before = zombie.m_21223_();
            float heal = steve.m_21223_();
            zombie.f_19802_ = 0; // its i-frames have run out
            steve.m_5706_(zombie);
            // Damage is read as health before minus health after this one hit, so it is the net
            // change, not the 4 of the attack attribute.
            System.out.printf("hit %d: %s deals %.2f (base 4, zombie armour %.0f), zombie health %.2f; %s health %.2f -> %.2f; zombie effects %s%n",
                    i, steve.getName(), before - zombie.m_21223_(), zombie.m_21133_(Attributes.f_22284_), zombie.m_21223_(), steve.getName(),
                    heal, steve.m_21223_(), Example.effects(zombie));
        }
        MyGoConfig.ignis_soul_stone_give_chance.set(MyGoConfig.ignis_soul_stone_give_chance.getDefault());

        ServerPlayer alex = new ServerPlayer(level, "Defender");
        level.m_7967_(alex);
        Example.wear(alex, MyGoItemRegister.UrGhastSoulStone, MyGoItemRegister.ResistanceHostilitySoulStone);
        Zombie brute = (Zombie) Example.spawn(level, "zombie", 4, 0, 0);
        // Each round writes that round's attack value before the hit, so the second 3 repeats the
        // first after the strong 8.
        for (double attack : new double[] {3, 8, 3}) {
            brute.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(attack);
            float before = alex.m_21223_();
            // As with the zombie above, this is cleared each round so all three hits land.
            alex.f_19802_ = 0;
            brute.m_7327_(alex);
            System.out.printf("zombie hits %s for %.0f: takes %.2f, health %.2f%n", alex.getName(), attack, before - alex.m_21223_(), alex.m_21223_());
        }
    }
}
