/*
 * Drives other mods' code that this mod alters and checks the altered results: curse counting in
 * SuperpositionHandler, wand levels in WandUtil, arrow flight, and the ticks of goetyawaken
 * entities. Config values a test sets are restored to their defaults after every test, so each
 * test starts from defaults whatever the run order. The tick tests inject an error into an
 * entity's tick through a shared AtomicReference, either from a Forge event listener or from an
 * overridden method. assertGuard then checks which errors that tick swallows and which escape.
 */
package com.zaldator.mine_fargo;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.Polarice3.Goety.utils.WandUtil;
import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer.AbstractWraithNecromancer;
import com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton.VanguardChampion;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;
import com.k1sak1.goetyawaken.common.entities.projectiles.DeathFire;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's mixins as the Mixin agent weaves them into the host (BlazeBurnerMixin: Event/Create/CreateHandlersTest). */
class MixinsTest {
    /**
     * resetConfig restores only the values listed here, so any config value a test sets must be
     * added, or its change leaks into later tests.
     */
    private static final ForgeConfigSpec.ConfigValue<?>[] TOUCHED = {MyGoConfig.curses_soul_stone, MyGoConfig.curse_sroll,
            MyGoConfig.curse_sroll_number, MyGoConfig.InoIntegrationPack, MyGoConfig.goety_focus_soul_stone,
            MyGoConfig.vizier_soul_stone_lvl, MyGoConfig.magnetic_soul_stone_chance};

    @BeforeAll
    static void start() {
        TestGame.start(TestGame.ALL_MODS);
    }

    @AfterEach
    @SuppressWarnings("unchecked")
    void resetConfig() {
        // The cast to ConfigValue<Object> lets one loop write back each value's default whatever
        // its type. This holds because getDefault returns that same value's own type.
        for (ForgeConfigSpec.ConfigValue<?> value : TOUCHED) {
            ((ForgeConfigSpec.ConfigValue<Object>) value).set(value.getDefault());
        }
    }

    private static ServerLevel level() {
        return TestGame.level();
    }

    @SuppressWarnings("unchecked")
    private static <T extends net.minecraft.world.entity.Entity> T spawn(String goetyAwakenId, double x) {
        // The id is looked up in the goetyawaken namespace and the entry is cast without a check.
        // A mismatched type therefore surfaces at the caller's assignment, not here.
        return TestGame.spawn((EntityType<T>) BuiltInRegistries.ENTITY_TYPE.m_7745_(new ResourceLocation("goetyawaken", goetyAwakenId)), x, 0, 0);
    }

    @Test
    void cursesStoneScalesTheCurseAmountAndTheCurseScrollCapsIt() {
        ServerPlayer player = TestGame.player();
        ItemStack helmet = new ItemStack(Items.IRON_HELMET);
        helmet.m_41663_(Enchantments.BINDING_CURSE, 1);
        helmet.m_41663_(Enchantments.VANISHING_CURSE, 1);
        // Two curse enchantments on the worn helmet give the baseline of 2 that the first assert
        // expects.
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        assertEquals(2, SuperpositionHandler.getCurseAmount(player), "no stone: the player's own curses");
        assertTrue(TestGame.equip(player, MyGoItemRegister.CursesSoulStone));
        // The stone multiplies the count: 2 curses × 3.0 = 6. With the scroll on and its number at
        // 5, the result is capped at 5.
        MyGoConfig.curses_soul_stone.set(3.0);
        assertEquals(6, SuperpositionHandler.getCurseAmount(player));
        MyGoConfig.curse_sroll.set(true);
        MyGoConfig.curse_sroll_number.set(5.0);
        assertEquals(5, SuperpositionHandler.getCurseAmount(player), "capped by curse_sroll_number");
        // With InoIntegrationPack on, the cap is expected to scale too, to 5 × 3 = 15. That cap no
        // longer binds, so the raw 6 comes back.
        MyGoConfig.InoIntegrationPack.set(true);
        assertEquals(6, SuperpositionHandler.getCurseAmount(player), "the cap scaled by curses_soul_stone too");
    }

    @Test
    void goetyFocusAndVizierStonesRaiseWandLevels() {
        ServerPlayer player = TestGame.player();
        ItemStack focus = new ItemStack(Items.DIAMOND_SWORD);
        focus.m_41663_(ModEnchantments.POTENCY, 2);
        player.m_8061_(EquipmentSlot.MAINHAND, focus);
        // Both configs are set before any stone is worn, so the first assert shows they do nothing
        // alone: POTENCY 2 comes from the held item. The focus stone adds 3 (2 + 3 = 5), and the
        // vizier stone adds 5 more (5 + 5 = 10), so the bonuses stack.
        MyGoConfig.goety_focus_soul_stone.set(3.0);
        MyGoConfig.vizier_soul_stone_lvl.set(5.0);
        assertEquals(2, WandUtil.getLevels(ModEnchantments.POTENCY, player));
        assertTrue(TestGame.equip(player, MyGoItemRegister.GoetyFocusSoulStone));
        assertEquals(5, WandUtil.getLevels(ModEnchantments.POTENCY, player));
        assertTrue(TestGame.equip(player, MyGoItemRegister.VizierSoulStone));
        assertEquals(10, WandUtil.getLevels(ModEnchantments.POTENCY, player));
    }

    @Test
    void magneticStoneArrowTurnsTowardAHostileMobNotAPlayerOrOwnPet() {
        // Chance 1.0 makes the effect fire on every shot, so the result is deterministic. The
        // bystander at z=-2 and the archer's pet at z=-3 are nearer than the zombie at z=+8. A
        // turn toward +z above 0.5 therefore shows the arrow passed over both for the hostile mob.
        MyGoConfig.magnetic_soul_stone_chance.set(1.0);
        ServerPlayer archer = TestGame.player();
        archer.m_6034_(500, 0, 0);
        assertTrue(TestGame.equip(archer, MyGoItemRegister.MagneticSoulStone));
        ServerPlayer plain = TestGame.player();
        plain.m_6034_(500, 0, 0);
        ServerPlayer bystander = TestGame.player();
        bystander.m_6034_(500, 0, -2);
        Wolf pet = TestGame.spawn(EntityType.WOLF, 500, 0, -3);
        pet.m_7105_(true);
        pet.m_21816_(archer.m_20148_());
        TestGame.spawn(EntityType.ZOMBIE, 500, 0, 8);

        Arrow tracked = shoot(archer);
        Arrow straight = shoot(plain);
        // One level tick gives the steering a single chance. The plain shooter's arrow is the
        // control and must keep a z of exactly zero.
        level().tick();
        assertTrue(tracked.m_20184_().f_82481_ > 0.5, "turned toward the zombie (+z): " + tracked.m_20184_());
        assertEquals(0.0, straight.m_20184_().f_82481_, "a non-wearer's arrow flies straight");
    }

    private static Arrow shoot(ServerPlayer shooter) {
        // Both arrows start from their shooter with the vector (1, 0, 0) and no z part, so any z
        // read afterwards comes from steering alone.
        Arrow arrow = new Arrow(level(), shooter);
        arrow.m_20256_(new Vec3(1, 0, 0));
        level().m_7967_(arrow);
        return arrow;
    }

    /** Ticks with {@code tick} while {@code error} is what the entity's inner tick throws: swallowed or rethrown. */
    private static void assertGuard(Runnable tick, AtomicReference<Throwable> error, String particle, boolean swallowsExceptions) {
        // Three cases run in order. A NoClassDefFoundError naming the given particle must be
        // swallowed. One naming any other class must escape as the very same object, so the guard
        // matches on the name, not only the type. A plain runtime exception then escapes or not
        // according to swallowsExceptions.
        String missing = "com/k1sak1/goetyawaken/client/particle/" + particle;
        error.set(new NoClassDefFoundError(missing));
        assertDoesNotThrow(tick::run, missing);
        NoClassDefFoundError other = new NoClassDefFoundError("com/k1sak1/goetyawaken/client/particle/OtherParticle");
        error.set(other);
        assertSame(other, assertThrows(NoClassDefFoundError.class, tick::run));
        error.set(new IllegalStateException("boom"));
        if (swallowsExceptions) {
            assertDoesNotThrow(tick::run);
        } else {
            assertThrows(IllegalStateException.class, tick::run);
        }
        // Clearing the error lets the caller's follow-up tick run without injection.
        error.set(null);
    }

    private static void throwIfSet(AtomicReference<Throwable> error) {
        // Only unchecked throwables can be thrown from a lambda or an override without declaring
        // them. A null or a checked throwable does nothing.
        Throwable t = error.get();
        if (t instanceof Error e) throw e;
        if (t instanceof RuntimeException e) throw e;
    }

    /** The listener throws the set error from the LivingTickEvent of {@code entity} (inside its super tick). */
    private static Consumer<LivingTickEvent> listen(net.minecraft.world.entity.LivingEntity entity, AtomicReference<Throwable> error) {
        // The identity check keeps the listener from throwing for any other living entity ticking
        // in the same level.
        Consumer<LivingTickEvent> listener = event -> {
            if (event.getEntity() == entity) throwIfSet(error);
        };
        // Registered at normal priority without receiving cancelled events. Each caller passes the
        // returned listener to unregister in a finally block, so a failed assert still reaches
        // that call.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingTickEvent.class, listener);
        return listener;
    }

    @Test
    void vanguardChampionKeepsTickingThroughAMissingWindBlowParticle() {
        VanguardChampion champion = spawn("vanguard_champion", -500);
        AtomicReference<Throwable> error = new AtomicReference<>();
        Consumer<LivingTickEvent> listener = listen(champion, error);
        try {
            // The champion is ticked through the whole level, and other exceptions must escape
            // (false). The one clean tick after the guard is expected to leave both f_19797_ and
            // windBlowParticles at 1.
            assertGuard(() -> level().tick(), error, "WindBlowParticle", false);
            level().tick();
            assertEquals(1, champion.f_19797_, "still in the level, ticked once the error is gone");
            assertEquals(1, champion.windBlowParticles, "its own tick runs inside the guard");
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }

    @Test
    void namelessOneSwallowsAMissingGatherTrailParticle() {
        AbstractNamelessOne boss = spawn("nameless_one", -600);
        AtomicReference<Throwable> error = new AtomicReference<>();
        Consumer<LivingTickEvent> listener = listen(boss, error);
        try {
            // The boss is ticked directly and must swallow other exceptions (true). The counter
            // reads 1 only after the final clean call, so the errored calls are not expected to
            // count.
            assertGuard(boss::m_8119_, error, "GatherTrailParticle", true);
            boss.m_8119_();
            assertEquals(1, boss.trailParticles, "its own tick runs inside the guard");
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }

    @Test
    void deathFireSwallowsAMissingMagicSmokeParticle() {
        AtomicReference<Throwable> error = new AtomicReference<>();
        // Here the error comes from an overridden m_20071_ rather than an event listener.
        // swallowsExceptions is true, as for the boss.
        DeathFire fire = new DeathFire(EntityType.ZOMBIE, level()) {
            @Override
            public boolean m_20071_() { // read by Entity's tick, which DeathFire's tick calls first
                throwIfSet(error);
                return super.m_20071_();
            }
        };
        assertGuard(fire::m_8119_, error, "MagicSmokeParticle", true);
        fire.m_8119_();
        assertEquals(1, fire.smokeParticles, "its own tick runs inside the guard");
    }

    @Test
    void wraithSummoningSpellCastsNothing() {
        // A bare EntityType with a null factory and necromancer attributes is enough to construct
        // the wraith without adding it to the level. Casting its summoning spell must leave
        // spellsCast at 0.
        AbstractWraithNecromancer wraith = new AbstractWraithNecromancer(new EntityType<>(null, 0.6F, 1.95F, AbstractNecromancer::createAttributes), level());
        wraith.summoningSpell.castSpell();
        assertEquals(0, wraith.spellsCast);
    }
}
