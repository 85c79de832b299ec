/*
 * Checks MyGoUtil.canAttackMygo from one player's side, steve. Steve himself, a teammate, and
 * anything owned, summoned or enthralled by steve must be refused. The same kinds of entity tied
 * to alex, or to nobody, must be allowed. Two Zombie subclasses provide an ISummonMob and an
 * OwnableEntity whose owner is a fixed UUID.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.zaldator.mine_fargo.TestGame;

import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.confluence.terraentity.api.entity.ISummonMob;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** MyGoUtil.canAttackMygo: whom a wearer's area stones spare. */
class CanAttackTest {
    /**
     * Declares no owner of its own, so its refusal in the first test rests on implementing
     * ISummonMob.
     */
    static class TerraSummon extends Zombie implements ISummonMob {
        TerraSummon(Level level) {
            super(EntityType.ZOMBIE, level);
        }
    }

    // owned but not allied to its owner, as a tamed horse is
    static class Mount extends Zombie implements OwnableEntity {
        UUID owner;

        /**
         * The owner's UUID is captured once, and the mount is added to the owner's level inside
         * the constructor. Callers get an entity already in the level in one step.
         */
        Mount(ServerPlayer owner) {
            super(EntityType.ZOMBIE, owner.m_9236_());
            this.owner = owner.m_20148_();
            owner.m_9236_().m_7967_(this);
        }

        @Override
        public UUID m_21805_() {
            return owner;
        }
    }

    /**
     * Created once in start and shared by both tests. A change to either player, such as the team
     * set below, must be undone before the test ends.
     */
    private static ServerPlayer steve;
    private static ServerPlayer alex;

    @BeforeAll
    static void start() {
        // Loads only the two mods whose types this class uses.
        TestGame.start(List.of("irons_spellbooks", "terra_entity"));
        steve = TestGame.player();
        alex = TestGame.player();
    }

    private static Wolf wolf(ServerPlayer owner) {
        Wolf wolf = TestGame.spawn(EntityType.WOLF, 0, 0, 0);
        wolf.m_7105_(true);
        wolf.m_21816_(owner.m_20148_());
        return wolf;
    }

    @SuppressWarnings("unchecked")
    private static SummonedZombie summon(ServerPlayer summoner) {
        EntityType<SummonedZombie> type = (EntityType<SummonedZombie>) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("irons_spellbooks", "summoned_zombie"));
        SummonedZombie zombie = TestGame.spawn(type, 0, 0, 0);
        zombie.setSummoner(summoner);
        return zombie;
    }

    private static Zombie thrall(ServerPlayer caster) {
        Zombie zombie = TestGame.spawn(EntityType.ZOMBIE, 0, 0, 0);
        MyGoEntityUtil.enthrall(caster, zombie);
        return zombie;
    }

    @Test
    void refusesItselfItsTeamPetsSummonsAndThralls() {
        ServerPlayer mate = TestGame.player();
        // steve and mate join team red to cover the teammate case. setTeam(null) at the end leaves
        // steve teamless for the other test.
        steve.setTeam("red");
        mate.setTeam("red");
        TerraSummon terra = new TerraSummon(TestGame.level());
        TestGame.level().m_7967_(terra);
        LivingEntity[] spared = {steve, mate, wolf(steve), new Mount(steve), summon(steve), terra, thrall(steve)};
        // assertAll runs every case and reports each failing entity by its toString, instead of
        // stopping at the first failure.
        assertAll(java.util.Arrays.stream(spared).map(e -> () -> assertFalse(MyGoUtil.canAttackMygo(e, steve), e.toString())));
        steve.setTeam(null);
    }

    @Test
    void attacksStrangersAndWhatOthersOwn() {
        // Mirrors the spared list with alex as owner, summoner or caster, plus an unowned zombie.
        // This shows each refusal above depends on the tie to steve.
        LivingEntity[] targets = {alex, TestGame.spawn(EntityType.ZOMBIE, 0, 0, 0), wolf(alex), new Mount(alex), summon(alex), thrall(alex)};
        assertAll(java.util.Arrays.stream(targets).map(e -> () -> assertTrue(MyGoUtil.canAttackMygo(e, steve), e.toString())));
    }
}
