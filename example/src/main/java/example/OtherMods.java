/*
 * Runs one printed demonstration per supported mod against a live server. run asks turn about each
 * mod id in a fixed order, and only a loaded, non-blacklisted mod gets its section. Each section
 * makes its own players through player, at x positions 100 apart, so the entity searches of one
 * section do not pick up another's summons. Each section then drives a stone's handler and prints
 * what it observed. The sections share the level from m_129783_ and the MyGoConfig values, so
 * every section that changes a config value puts it back to its default before returning.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import com.Polarice3.Goety.common.entities.ally.illager.AllyIrk;
import com.hollingsworth.arsnouveau.api.spell.Spell;
import com.hollingsworth.arsnouveau.api.spell.SpellResolver;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.AbstractNamelessOne;
import com.simibubi.create.content.kinetics.crank.HandCrankBlockEntity;
import com.simibubi.create.content.processing.burner.BlazeBurnerBlockEntity;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.Iron.EsotericSectEvent;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.SummonedZombie;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

import twilightforest.capabilities.CapabilityList;
import twilightforest.entity.monster.LoyalZombie;

/** A short turn for each other mod the mod has handlers for: Create, Goety, GoetyAwaken, Iron's Spells, Twilight Forest, Ars Nouveau. */
final class OtherMods {
    /**
     * Each section runs only if turn passes, so a skipped mod leaves no entities or config changes
     * behind for the sections after it.
     */
    static void run(MinecraftServer server) {
        ServerLevel level = server.m_129783_();
        System.out.println("== other mods");
        if (turn("create")) create(server, level);
        if (turn("goety")) goety(level);
        if (turn("goetyawaken")) goetyAwaken(server, level);
        if (turn("irons_spellbooks")) irons(server, level);
        if (turn("twilightforest")) twilight(server, level);
        if (turn("ars_nouveau")) ars(level);
    }

    // a mod that is absent or blacklisted has no stones and no handlers: no turn
    private static boolean turn(String modid) {
        // The reason is printed only for a skipped mod. The second isModLoaded call on the next
        // line gives the answer that is returned.
        if (!MyGoUtil.isModLoaded(modid)) System.out.println(modid + ": not loaded or blacklisted, no turn");
        return MyGoUtil.isModLoaded(modid);
    }

    /**
     * Makes a named ServerPlayer, sets its position to (x, 64, 0) with m_6034_ and adds it to the
     * level. Callers pick x from 100 to 800, one hundred apart per section.
     */
    private static ServerPlayer player(ServerLevel level, String name, double x) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6034_(x, 64, 0);
        level.m_7967_(player);
        return player;
    }

    /**
     * Clears f_19802_ before dealing 1 damage from a mob-attack source, as the test helpers do
     * before every repeated hit. The Goety section relies on this to land 20 hits in one tick.
     */
    private static void hit(LivingEntity attacker, LivingEntity target) {
        target.f_19802_ = 0;
        target.m_6469_(attacker.m_9236_().damageSources().mobAttack(attacker), 1);
    }

    /**
     * Zinc stone: food is set to 10, then the crank is used twice at once and once more after 25
     * ticks. The Create test shows a cooldown of 50 counting down 2 a tick, so 25 ticks is exactly
     * enough, and the list should read [10, 11, 11, 12].
     */
    private static void create(MinecraftServer server, ServerLevel level) {
        ServerPlayer player = player(level, "Crafter", 100);
        Example.equip(player, MyGoItemRegister.ZincSoulStone);
        Example.equip(player, MyGoItemRegister.BlazeCakeSoulStone);
        BlockPos crank = new BlockPos(100, 64, 2);
        level.m_151523_(new HandCrankBlockEntity(crank, Blocks.f_50069_.m_49966_()));
        player.m_36324_().m_38705_(10);
        // Seeded with the 10 set on the line before, so the printed list begins with the starting
        // value.
        List<Integer> food = new ArrayList<>(List.of(10));
        player.useBlock(crank, InteractionHand.MAIN_HAND);
        food.add(player.m_36324_().m_38702_());
        player.useBlock(crank, InteractionHand.MAIN_HAND);
        food.add(player.m_36324_().m_38702_());
        server.tick(25);
        player.useBlock(crank, InteractionHand.MAIN_HAND);
        food.add(player.m_36324_().m_38702_());
        System.out.println("create: Zinc stone turns a hand crank, again at once, again 25 ticks later: food " + food);
        // The first pass uses normal fuel and the second super fuel. Each pass places a new burner
        // at z 3 or 4, so the second pass never finds the first one already lit.
        for (boolean superFuel : new boolean[]{false, true}) {
            MyGoConfig.blaze_cake_soul_stone_super.set(superFuel);
            BlazeBurnerBlockEntity burner = new BlazeBurnerBlockEntity(new BlockPos(100, 64, superFuel ? 4 : 3), Blocks.f_50069_.m_49966_());
            level.m_151523_(burner);
            player.useBlock(burner.m_58899_(), InteractionHand.MAIN_HAND);
            System.out.println("create: Blaze Cake stone lights a blaze burner (super " + superFuel + "): fuel " + burner.getActiveFuel()
                    + ", " + burner.getRemainingBurnTime() + " ticks");
        }
        // Restores the default because later code reads the same shared config value.
        MyGoConfig.blaze_cake_soul_stone_super.set(MyGoConfig.blaze_cake_soul_stone_super.getDefault());
    }

    /**
     * Vizier stone: the base chance is forced to 1 so every hit rolls a summon. The count of
     * AllyIrk within 32 of the player is recorded after each hit. No tick passes between hits, so
     * the summon cooldown seen in the Goety test should keep the count at one.
     */
    private static void goety(ServerLevel level) {
        ServerPlayer player = player(level, "Vizier", 200);
        Example.equip(player, MyGoItemRegister.VizierSoulStone);
        LivingEntity target = (LivingEntity) Example.spawn(level, "zombie", 202, 64, 0);
        MyGoConfig.vizier_soul_stone_base_chance.set(1.0);
        List<Integer> irks = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            // Refills the target to its m_21233_ value before each hit, so it lasts all 20 hits.
            target.m_21153_(target.m_21233_());
            hit(player, target);
            irks.add(level.m_45976_(AllyIrk.class, player.m_20191_().m_82400_(32)).size());
        }
        // The chance is restored first. get(0) on the next line throws if no irk was summoned at
        // all.
        MyGoConfig.vizier_soul_stone_base_chance.set(MyGoConfig.vizier_soul_stone_base_chance.getDefault());
        AllyIrk irk = level.m_45976_(AllyIrk.class, player.m_20191_().m_82400_(32)).get(0);
        System.out.println("goety: Vizier stone, 20 hits at chance 1 (summon cooldown " + MyGoConfig.vizier_soul_stone_summon_cooldown.get()
                + " s): irks near " + irks + ", owned by "
                + (irk.getTrueOwner() == player ? "the wearer" : irk.getTrueOwner()));
    }

    /**
     * The pack is switched on before spawning, so the servant's join is judged with it on. The
     * boss is dropped to 250 health and then given three ticks. Per the Goety test, it is treated
     * once it has lived 2 ticks: its health returns to m_21233_ and its damage cap is set to the
     * same value.
     */
    private static void goetyAwaken(MinecraftServer server, ServerLevel level) {
        MyGoConfig.InoIntegrationPack.set(true);
        Entity servant = Example.spawn(level, "goetyawaken:endersent_servant", 300, 64, 0);
        AbstractNamelessOne boss = (AbstractNamelessOne) Example.spawn(level, "goetyawaken:nameless_one", 300, 64, 0);
        boss.m_21153_(250);
        float before = boss.m_21223_();
        server.tick(3);
        System.out.println("goetyawaken (InoIntegrationPack on): an endersent servant joins? " + contains(level, servant) + "; Nameless One health " + before + " -> " + boss.m_21223_()
                + " of " + boss.m_21233_() + ", damage cap " + boss.getDamageCapManager().getMaxCombatProgress());
        // With the pack off, all five plague entities join: two pbdowned, two the_plauge_bringer
        // and one phase-two. Turning the pack on for 20 ticks lets the periodic check trim them to
        // three, pbdowned first. That should leave the two bringers and the phase-two one, and
        // refuse the sixth spawn.
        MyGoConfig.InoIntegrationPack.set(false);
        List<Entity> plague = new ArrayList<>();
        for (String id : List.of("pbdowned", "the_plauge_bringer", "the_plauge_bringerp_2", "pbdowned", "the_plauge_bringer")) {
            plague.add(Example.spawn(level, "faded_conquest_2:" + id, 310, 64, 0));
        }
        MyGoConfig.InoIntegrationPack.set(true);
        server.tick(20);
        List<String> left = new ArrayList<>();
        // Keeps, in spawn order, the registry ids of the plague entities still present.
        for (Entity e : plague) if (contains(level, e)) left.add(EntityType.m_20613_(e.m_6095_()).m_135815_());
        System.out.println("goetyawaken: 5 plague entities joined with the pack off; 20 ticks with it on leave " + left
                + "; a sixth joins? " + contains(level, Example.spawn(level, "faded_conquest_2:pbdowned", 310, 64, 0)));
        MyGoConfig.InoIntegrationPack.set(MyGoConfig.InoIntegrationPack.getDefault());
    }

    /**
     * Matches by identity over every entity of m_142646_().m_142273_(). An entity whose m_213877_
     * is true counts as gone, the flag the Goety test reads as discarded.
     */
    private static boolean contains(ServerLevel level, Entity entity) {
        for (Entity e : level.m_142646_().m_142273_()) if (e == entity && !e.m_213877_()) return true;
        return false;
    }

    /**
     * Spawns an Iron's Spells summoned zombie at the owner's m_20185_ plus 2 and sets the owner as
     * its summoner, so stones on the owner can act on it.
     */
    private static SummonedZombie summon(ServerLevel level, ServerPlayer owner) {
        SummonedZombie zombie = (SummonedZombie) Example.spawn(level, "irons_spellbooks:summoned_zombie", owner.m_20185_() + 2, 64, 0);
        zombie.setSummoner(owner);
        return zombie;
    }

    /**
     * Esoteric Sect stone: the protection counter is read from the wearer's persistent data under
     * EsotericSectEvent.PROTECTION_TICKS. It is read once after a level-10 esoteric spell and
     * again after a fire spell, to show which school feeds it.
     */
    private static void irons(MinecraftServer server, ServerLevel level) {
        ServerPlayer mage = player(level, "Mage", 400);
        Example.equip(mage, MyGoItemRegister.EsotericSectSoulStone);
        AbstractSpell.castSpell(mage, SchoolRegistry.ESOTERIC, 10);
        int esoteric = mage.getPersistentData().m_128451_(EsotericSectEvent.PROTECTION_TICKS);
        AbstractSpell.castSpell(mage, SchoolRegistry.FIRE, 10);
        System.out.println("irons_spellbooks: Esoteric Sect stone, protection ticks after an esoteric spell " + esoteric
                + ", after a fire spell " + mage.getPersistentData().m_128451_(EsotericSectEvent.PROTECTION_TICKS));

        // Spirit Mediumship stone: the owner's mana is taken before a summon is hurt down to 5
        // health. After one tick, the summon's health and the owner's mana are printed side by
        // side.
        ServerPlayer medium = player(level, "Medium", 500);
        Example.equip(medium, MyGoItemRegister.SpiritMediumshipSectSoulStone);
        MagicData mana = MagicData.getPlayerMagicData(medium);
        float manaBefore = mana.getMana();
        SummonedZombie zombie = summon(level, medium);
        zombie.m_21153_(5);
        server.tick(1);
        System.out.printf("irons_spellbooks: Spirit Mediumship stone, hurt summon health 5.0 -> %.1f, owner mana %.1f -> %.1f%n",
                zombie.m_21223_(), manaBefore, mana.getMana());

        // Legion stone: the summon's stats are read before equipping, while worn and after
        // unequipping. Each change is followed by one tick before its reading, so the stone gets a
        // tick to apply or drop its effect.
        ServerPlayer general = player(level, "General", 600);
        SummonedZombie soldier = summon(level, general);
        String before = stats(soldier);
        Example.equip(general, MyGoItemRegister.LegionSoulStone);
        server.tick(1);
        String worn = stats(soldier);
        Example.curios(general).unequip(MyGoItemRegister.LegionSoulStone.get());
        server.tick(1);
        System.out.println("irons_spellbooks: Legion stone, summon speed/attack/max health " + before + " -> worn " + worn
                + " -> taken off " + stats(soldier));
    }

    /**
     * Formats three attribute values as speed/attack/max health, with three, one and one decimals.
     */
    private static String stats(LivingEntity entity) {
        return String.format("%.3f/%.1f/%.1f", entity.m_21133_(Attributes.f_22279_), entity.m_21133_(Attributes.f_22281_),
                entity.m_21133_(Attributes.f_22276_));
    }

    /**
     * Zombie Scepter and Fortification stones: the shield count is taken before two hits and again
     * after them. get(0) on the loyal zombies within 8 of the target throws if none was made. The
     * stored cooldown is halved before it is printed as ticks left.
     */
    private static void twilight(MinecraftServer server, ServerLevel level) {
        ServerPlayer lich = player(level, "Lich", 700);
        Example.equip(lich, MyGoItemRegister.ZombieScepterSoulStone);
        Example.equip(lich, MyGoItemRegister.FortificationSoulStone);
        LivingEntity target = (LivingEntity) Example.spawn(level, "zombie", 702, 64, 0);
        int shields = lich.getCapability(CapabilityList.SHIELDS).resolve().orElseThrow().shieldsLeft();
        hit(lich, target);
        hit(lich, target);
        List<LoyalZombie> zombies = level.m_45976_(LoyalZombie.class, target.m_20191_().m_82400_(8));
        LoyalZombie zombie = zombies.get(0);
        System.out.println("twilightforest: Zombie Scepter stone, two hits: loyal zombies " + zombies.size() + ", tamed to the wearer "
                + lich.m_20148_().equals(zombie.m_21805_()) + ", " + zombie.m_21124_(MobEffects.f_19600_) + ", "
                + zombie.m_21124_(MobEffects.f_19616_) + "; cooldown ticks left "
                + lich.getPersistentData().m_128451_("mine_fargo:zombie_scepter_soul_stone_cooldown") / 2);
        System.out.println("twilightforest: Fortification stone, shields " + shields + " -> "
                + lich.getCapability(CapabilityList.SHIELDS).resolve().orElseThrow().shieldsLeft() + " after the hits");
    }

    /**
     * Whirlisprig stone: the same cost-50 spell is priced before and after equipping. A new
     * SpellResolver each time makes the second price reflect the stone.
     */
    private static void ars(ServerLevel level) {
        ServerPlayer caster = player(level, "Sprig", 800);
        Spell spell = new Spell(50);
        int cost = new SpellResolver(caster, spell).getResolveCost();
        Example.equip(caster, MyGoItemRegister.WhirlisprigSoulStone);
        System.out.println("ars_nouveau: Whirlisprig stone, a spell of cost 50 costs " + cost + " -> "
                + new SpellResolver(caster, spell).getResolveCost());
    }
}
