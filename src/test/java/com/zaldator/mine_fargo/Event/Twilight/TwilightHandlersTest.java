/*
 * Deals hits straight through damage sources and checks what two worn stones do on the wearer's
 * hits. A Zombie Scepter hit spawns a loyal zombie tamed to the wearer with a configured strength
 * effect, and none again until its cooldown has run. A Fortification hit fills the wearer's
 * shields and does not refill them again within its cooldown. The scepter test restores its
 * cooldown setting in a finally block, so a failed assertion cannot leak it.
 */
package com.zaldator.mine_fargo.Event.Twilight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import twilightforest.capabilities.CapabilityList;
import twilightforest.entity.monster.LoyalZombie;

/** TwilightEvent: what a Zombie Scepter or Fortification wearer's hit does. */
class TwilightHandlersTest {
    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    private static void hit(LivingEntity attacker, LivingEntity target) {
        // Zeroed before every hit so each call lands as a fresh hit, even when hits come in quick
        // succession.
        target.f_19802_ = 0;
        target.m_6469_(TestGame.level().damageSources().mobAttack(attacker), 1);
    }

    private static List<LoyalZombie> loyalZombies(LivingEntity near) {
        // Counts loyal zombies within 100 blocks around the given entity's box, wide enough to
        // catch any spawn near the target.
        return TestGame.level().m_45976_(LoyalZombie.class, near.m_20191_().m_82400_(100));
    }

    @Test
    void zombieScepterHitSummonsALoyalZombieThenWaitsOutItsCooldown() {
        // One second of cooldown is 40 counts taken off 2 a tick, so 20 ticks.
        MyGoConfig.zombie_scepter_soul_stone_cooldown.set(1.0);
        try {
            ServerPlayer player = TestGame.player();
            assertTrue(TestGame.equip(player, MyGoItemRegister.ZombieScepterSoulStone));
            Zombie target = TestGame.spawn(EntityType.ZOMBIE, 3, 64, 0);
            hit(player, target);
            assertEquals(1, loyalZombies(target).size());
            LoyalZombie zombie = loyalZombies(target).get(0);
            assertTrue(zombie.m_21824_() && player.m_20148_().equals(zombie.m_21805_()), "tamed to the wearer");
            int ticks = (int) (MyGoConfig.zombie_scepter_soul_stone_time.get() * 20);
            MobEffectInstance strength = zombie.m_21124_(MobEffects.f_19600_);
            // Exact equality holds because the effect is read in the same tick it was given,
            // before it can count down.
            assertEquals(ticks, strength.m_19557_());
            // The configured strength level counts from 1 and the amplifier from 0.
            assertEquals((int) (MyGoConfig.zombie_scepter_soul_stone_strength.get() - 1), strength.m_19564_());

            TestGame.server.tick(19); // 1 s = 40 counts, 2 a tick
            hit(player, target);
            assertEquals(1, loyalZombies(target).size(), "still cooling down");
            TestGame.server.tick(1);
            // Nineteen ticks still leave the cooldown running; the twentieth ends it, so this hit
            // spawns a second zombie.
            hit(player, target);
            assertEquals(2, loyalZombies(target).size(), "after the cooldown");
        } finally {
            MyGoConfig.zombie_scepter_soul_stone_cooldown.set(MyGoConfig.zombie_scepter_soul_stone_cooldown.getDefault());
        }
    }

    @Test
    void fortificationHitReplenishesTheWearersShieldsOncePerCooldown() {
        ServerPlayer player = TestGame.player();
        assertTrue(TestGame.equip(player, MyGoItemRegister.FortificationSoulStone));
        Zombie target = TestGame.spawn(EntityType.ZOMBIE, 6, 64, 0);
        var shields = player.getCapability(CapabilityList.SHIELDS).resolve().orElseThrow();
        // The wearer starts with no shields, so any count after the hit comes from the stone.
        assertEquals(0, shields.shieldsLeft());
        hit(player, target);
        int full = shields.shieldsLeft();
        assertTrue(full > 0);

        // The zombie's hit uses up one shield, so a refill by the next hit would show as full
        // again.
        hit(target, player); // a shield takes the hit
        hit(player, target);
        assertEquals(full - 1, shields.shieldsLeft(), "not again before the cooldown ends");
    }
}
