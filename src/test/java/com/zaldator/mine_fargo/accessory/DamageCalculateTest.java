/*
 * Tests how the numbers a listener puts on an InoHurtEvent shape the outcome when a player with
 * f_22281_ at 4 calls m_5706_ on a zombie whose f_22284_ is 0. One listener stays on the Forge
 * event bus for the whole class and only forwards each event to the static rule. Each test swaps
 * in its own rule instead of registering again, then checks the target's m_21223_, m_20094_ or
 * f_19802_.
 */
package com.zaldator.mine_fargo.accessory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Consumer;

import com.zaldator.mine_fargo.TestGame;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** MMTDamageCalculate: what the attacker's InoHurtEvent numbers make of a real hit (a player's attack of 4 on a bare zombie). */
class DamageCalculateTest {
    private static Consumer<InoHurtEvent> rule = e -> {
    };
    /**
     * Final and kept as one instance, so the same object that start adds can be unregistered in
     * stop.
     */
    private static final Consumer<InoHurtEvent> LISTENER = e -> rule.accept(e);

    @BeforeAll
    static void start() {
        TestGame.start(List.of());
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, InoHurtEvent.class, LISTENER);
    }

    @AfterAll
    static void stop() {
        MinecraftForge.EVENT_BUS.unregister(LISTENER);
    }

    @AfterEach
    void noRule() {
        // Resets to a no-op so a rule from one test never reaches the next.
        rule = e -> {
        };
    }

    private static ServerPlayer attacker() {
        ServerPlayer player = TestGame.player();
        player.m_21204_().m_22146_(Attributes.f_22281_).m_22100_(4);
        return player;
    }

    private static Zombie target() {
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 1, 0, 0);
        zombie.m_21204_().m_22146_(Attributes.f_22284_).m_22100_(0);
        return zombie;
    }

    @Test
    void flatThenPercentThenMultiplier() {
        ServerPlayer player = attacker();
        Zombie zombie = target();
        rule = e -> {
            e.addFixedNumber(2);
            e.addNumber(0.5);
            e.addOverNumber(2);
        };
        player.m_5706_(zombie);
        // With 2 flat, 0.5 and a multiplier of 2, (4 + 2) * 1.5 * 2 = 18, so the zombie goes from
        // 20 to 2.
        assertEquals(20 - (4 + 2) * 1.5 * 2, zombie.m_21223_(), 1e-4);

        Zombie other = target();
        rule = e -> e.addFixedNumber(-10);
        player.m_5706_(other);
        // 4 - 10 = -6 is below zero, so m_21223_ stays at 20.
        assertEquals(20, other.m_21223_(), 1e-6, "a sum below zero deals nothing");
    }

    @Test
    void fireTimeIgnitesUnlessLongerBurningOrTheAttackerHoldsFireOpen() {
        ServerPlayer player = attacker();
        rule = e -> e.addFireTime(60);
        Zombie zombie = target();
        player.m_5706_(zombie);
        assertEquals(60, zombie.m_20094_());

        // The rule adding 60 fire time from above is still set for this target and the next one.
        Zombie burning = target();
        burning.m_7311_(200);
        player.m_5706_(burning);
        assertEquals(200, burning.m_20094_(), "a longer fire is not shortened");

        // From here on the player's persistent data holds this key, and the expectation below ties
        // it to no fire time on the target.
        player.getPersistentData().m_128405_("mine_fargo:fire_open", 51);
        Zombie spared = target();
        player.m_5706_(spared);
        assertEquals(0, spared.m_20094_());
    }

    @Test
    void invulnerableTimeScalesTheTargetsIFrames() {
        ServerPlayer player = attacker();
        rule = e -> e.setInvulnerableTime(0.5);
        Zombie zombie = target();
        player.m_5706_(zombie);
        // With the scale 0.5, the zombie's f_19802_ is expected at 10.
        assertEquals(10, zombie.f_19802_);
    }

    @Test
    void aCancelledInoHurtEventDealsNothing() {
        ServerPlayer player = attacker();
        rule = e -> {
            e.addFixedNumber(10);
            e.cancel();
        };
        Zombie zombie = target();
        player.m_5706_(zombie);
        assertEquals(20, zombie.m_21223_(), 1e-6);
    }
}
