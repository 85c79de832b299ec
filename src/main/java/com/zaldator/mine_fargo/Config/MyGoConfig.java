/*
 * Declares the mod's COMMON settings on one shared ForgeConfigSpec.Builder while the class
 * initializes. Each numeric field goes through number(), which accepts 0 up to Double.MAX_VALUE,
 * or chance(), which accepts 0 to 1; each boolean goes through flag(). The blacklist uses
 * defineListAllowEmpty, whose validator keeps only String elements and whose empty default comes
 * from a fresh ArrayList. The last field, SPEC, builds the spec from everything defined above it.
 * Other code reads a setting through its field's get(), and the example also calls set() and
 * getDefault() on a few.
 */
package com.zaldator.mine_fargo.Config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;

/**
 * The COMMON config of mine_fargo ({@code config/mine_fargo-common.toml}).
 * <p>
 * One value per key the code reads; the TOML key is the field name. Units: fractions are shown as
 * percents in the tooltips, times and cooldowns are seconds, effect levels start at 1, ranges are blocks.
 */
public class MyGoConfig {

    /**
     * Declared before every field that calls the helpers, since static fields initialize in source
     * order; if it were moved lower, BUILDER would still be null when number() first ran, and
     * loading the class would fail with an ExceptionInInitializerError.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * A negative value fails validation and any value from 0 up passes, so keys built here may go
     * past 1, as iron_soul_stone's 2.0 default does.
     */
    private static DoubleValue number(String key, double def) {
        return BUILDER.defineInRange(key, def, 0, Double.MAX_VALUE);
    }

    /**
     * Bounds are inclusive: 0.3 passes, 1.0 is the highest valid value and the one Hits and Mixins
     * set, and 1.5 fails. Every key in this class whose name contains "chance" is built here, and
     * only those; 0.1 in one of them is a 10% chance.
     */
    private static DoubleValue chance(String key, double def) {
        return BUILDER.defineInRange(key, def, 0, 1);
    }

    /**
     * No range check: the key holds true or false. Three flags default to true
     * (NetherApostleSoulStoneItemOpen, zombie_summon_can and zinc_soul_stone_use) and three to
     * false (curse_sroll, blaze_cake_soul_stone_super and InoIntegrationPack).
     */
    private static BooleanValue flag(String key, boolean def) {
        return BUILDER.define(key, def);
    }

    // Soul stone blacklist: MineFargoBlackList parses this line itself, as items register before configs load
    public static final ConfigValue<List<? extends String>> modBlackList = BUILDER
            .comment("Mod ids whose soul stones are not registered, e.g. [\"cataclysm\", \"goety\"].",
                    "Read once at start-up, so a change needs a restart; the id mine_fargo itself is ignored.")
            .defineListAllowEmpty(List.of("modBlackList"), () -> new ArrayList<String>(), o -> o instanceof String);

    // Ores
    public static final DoubleValue coal_soul_stone = number("coal_soul_stone", 0.1);
    /**
     * Each key string is written out again beside its field name, and the two are not linked:
     * renaming the field alone keeps the TOML key, while changing the string makes the spec look
     * for the value under the new key, so a file written with the old key no longer supplies it.
     */
    public static final DoubleValue copper_soul_stone = number("copper_soul_stone", 0.2);
    public static final DoubleValue emerald_soul_stone = number("emerald_soul_stone", 1.0);
    public static final DoubleValue gold_soul_stone = number("gold_soul_stone", 1.0);
    /**
     * Read by the example at start-up together with coal_soul_stone; with defaults the printed
     * line is 'coal_soul_stone = 0.1, iron_soul_stone = 2.0'.
     */
    public static final DoubleValue iron_soul_stone = number("iron_soul_stone", 2.0);
    public static final DoubleValue lapis_lazuli_soul_stone = number("lapis_lazuli_soul_stone", 0.1);
    public static final DoubleValue netherite_soul_stone = number("netherite_soul_stone", 0.1);
    /**
     * One stone name can own several keys, each from its own define call: netherite_soul_stone
     * stays 0.1 while this one starts at 2.0, and a file may override either alone.
     */
    public static final DoubleValue netherite_soul_stone_armor = number("netherite_soul_stone_armor", 2.0);
    public static final DoubleValue redstone_soul_stone = number("redstone_soul_stone", 0.1);

    // Nature
    public static final DoubleValue ender_soul_stone_attack = number("ender_soul_stone_attack", 0.2);
    /**
     * Shares the 0.2 default with ender_soul_stone_attack, but the two are separate values, so
     * editing one key leaves the other at 0.2.
     */
    public static final DoubleValue ender_soul_stone_armor = number("ender_soul_stone_armor", 0.2);
    public static final DoubleValue forest_soul_stone = number("forest_soul_stone", 1.0);
    public static final DoubleValue lava_soul_stone = number("lava_soul_stone", 0.3);
    public static final DoubleValue lush_soul_stone_saturation = number("lush_soul_stone_saturation", 1.0);
    /**
     * Both lush keys default to 1.0; through number() the file may set either to, say, 2.5, which
     * a chance() key would reject.
     */
    public static final DoubleValue lush_soul_stone_food = number("lush_soul_stone_food", 1.0);
    public static final DoubleValue mushroom_soul_stone = number("mushroom_soul_stone", 0.1);
    public static final DoubleValue nether_soul_stone = number("nether_soul_stone", 0.15);
    public static final DoubleValue ocean_soul_stone = number("ocean_soul_stone", 0.2);

    // Entity
    public static final DoubleValue animal_soul_stone = number("animal_soul_stone", 1.0);
    public static final DoubleValue aquatic_soul_stone = number("aquatic_soul_stone", 0.15);
    public static final DoubleValue arthropod_soul_stone = number("arthropod_soul_stone", 0.2);
    public static final DoubleValue blaze_soul_stone = number("blaze_soul_stone", 0.15);
    public static final DoubleValue death_soul_stone = number("death_soul_stone", 0.2);
    public static final DoubleValue wing_soul_stone = number("wing_soul_stone", 0.1);

    // Supernatural
    public static final DoubleValue anchor_soul_stone_range = number("anchor_soul_stone_range", 8.0);
    public static final DoubleValue anchor_soul_stone_time = number("anchor_soul_stone_time", 3.0);
    /**
     * At 20.0 this cooldown is twenty seconds, nearly seven times anchor_soul_stone_time's 3.0;
     * each value is checked separately, only against 0 and Double.MAX_VALUE.
     */
    public static final DoubleValue anchor_soul_stone_cooldown = number("anchor_soul_stone_cooldown", 20.0);
    /**
     * Nine keys share the ega_soul_stoneoul_stone_ prefix, from _hp through _cooldown; a file
     * entry overrides one only when it repeats the full key string.
     */
    public static final DoubleValue ega_soul_stoneoul_stone_hp = number("ega_soul_stoneoul_stone_hp", 0.3);
    public static final DoubleValue ega_soul_stoneoul_stone_heal_time = number("ega_soul_stoneoul_stone_heal_time", 20.0);
    /**
     * Level keys here hold whole numbers by default (2.0 for _heal_lvl, 4.0 for _damage_lvl and
     * 1.0 for _re_lvl), but as DoubleValues they also accept values such as 2.5, and nothing in
     * this class rounds them.
     */
    public static final DoubleValue ega_soul_stoneoul_stone_heal_lvl = number("ega_soul_stoneoul_stone_heal_lvl", 2.0);
    public static final DoubleValue ega_soul_stoneoul_stone_damage_time = number("ega_soul_stoneoul_stone_damage_time", 120.0);
    public static final DoubleValue ega_soul_stoneoul_stone_damage_lvl = number("ega_soul_stoneoul_stone_damage_lvl", 4.0);
    public static final DoubleValue ega_soul_stoneoul_stone_re_time = number("ega_soul_stoneoul_stone_re_time", 60.0);
    public static final DoubleValue ega_soul_stoneoul_stone_re_lvl = number("ega_soul_stoneoul_stone_re_lvl", 1.0);
    public static final DoubleValue ega_soul_stoneoul_stone_fire_time = number("ega_soul_stoneoul_stone_fire_time", 60.0);
    /**
     * 300.0 seconds is five minutes, the same default as undying_soul_stone_cooldown further down.
     */
    public static final DoubleValue ega_soul_stoneoul_stone_cooldown = number("ega_soul_stoneoul_stone_cooldown", 300.0);
    public static final DoubleValue hazard_soul_stone_time = number("hazard_soul_stone_time", 3.0);
    public static final DoubleValue hazard_soul_stone_range = number("hazard_soul_stone_range", 8.0);
    public static final DoubleValue hazard_soul_stone_damage = number("hazard_soul_stone_damage", 0.5);
    public static final DoubleValue magnet_soul_stone_range = number("magnet_soul_stone_range", 8.0);
    /**
     * mending_soul_stone_time 10.0 and mending_soul_stone_number 1.0 are separate entries; the
     * count is a DoubleValue, so 1.5 passes validation as well as 1.0.
     */
    public static final DoubleValue mending_soul_stone_time = number("mending_soul_stone_time", 10.0);
    public static final DoubleValue mending_soul_stone_number = number("mending_soul_stone_number", 1.0);
    /**
     * Unlike ega_soul_stoneoul_stone_hp's 0.3, this hp key defaults to 4.0; both go through
     * number(), so neither is held to the 0 to 1 band of chance().
     */
    public static final DoubleValue undying_soul_stone_hp = number("undying_soul_stone_hp", 4.0);
    public static final DoubleValue undying_soul_stone_heal_time = number("undying_soul_stone_heal_time", 45.0);
    public static final DoubleValue undying_soul_stone_heal_lvl = number("undying_soul_stone_heal_lvl", 2.0);
    /**
     * undying_soul_stone_damage_time's 5.0 seconds is much shorter than heal_time's 45.0 and
     * fire_time's 40.0; the three are independent entries.
     */
    public static final DoubleValue undying_soul_stone_damage_time = number("undying_soul_stone_damage_time", 5.0);
    public static final DoubleValue undying_soul_stone_damage_lvl = number("undying_soul_stone_damage_lvl", 2.0);
    public static final DoubleValue undying_soul_stone_fire_time = number("undying_soul_stone_fire_time", 40.0);
    public static final DoubleValue undying_soul_stone_cooldown = number("undying_soul_stone_cooldown", 300.0);

    // Ice and Fire: creatures
    public static final DoubleValue cyclops_soul_stone_range = number("cyclops_soul_stone_range", 8.0);
    public static final DoubleValue cyclops_soul_stone_lvl = number("cyclops_soul_stone_lvl", 1.0);
    public static final DoubleValue death_worm_soul_stone = number("death_worm_soul_stone", 1.0);
    /**
     * 16.0 blocks is twice cyclops_soul_stone_range's 8.0 and equal to track_range at the end of
     * the class; each range is its own entry, so changing one moves none of the others.
     */
    public static final DoubleValue gorgon_soul_stone_range = number("gorgon_soul_stone_range", 16.0);
    public static final DoubleValue gorgon_soul_stone_lvl = number("gorgon_soul_stone_lvl", 1.0);
    public static final DoubleValue hippocampus_soul_stone_speed = number("hippocampus_soul_stone_speed", 0.2);
    public static final DoubleValue hippocampus_soul_stone_time = number("hippocampus_soul_stone_time", 3.0);
    /**
     * hippocampus has two level keys, _lvl1 and _lvl2, both 1.0 by default, next to its _speed of
     * 0.2 and _time of 3.0.
     */
    public static final DoubleValue hippocampus_soul_stone_lvl1 = number("hippocampus_soul_stone_lvl1", 1.0);
    public static final DoubleValue hippocampus_soul_stone_lvl2 = number("hippocampus_soul_stone_lvl2", 1.0);
    /**
     * At 0.01 this is the smallest default in its group; number() still accepts 0 itself.
     */
    public static final DoubleValue iaf_hydra_soul_stone_heal = number("iaf_hydra_soul_stone_heal", 0.01);
    public static final DoubleValue iaf_hydra_soul_stone_hp = number("iaf_hydra_soul_stone_hp", 0.1);
    public static final DoubleValue iaf_hydra_soul_stone_up = number("iaf_hydra_soul_stone_up", 0.1);
    public static final DoubleValue iaf_siren_soul_stone_time = number("iaf_siren_soul_stone_time", 5.0);
    public static final DoubleValue iaf_siren_soul_stone_cooldown = number("iaf_siren_soul_stone_cooldown", 30.0);
    public static final DoubleValue sea_serpent_soul_stone = number("sea_serpent_soul_stone", 1.0);
    public static final DoubleValue troll_soul_stone = number("troll_soul_stone", 0.2);

    // Ice and Fire: dragons
    public static final DoubleValue dragon_bone_soul_stone_damage = number("dragon_bone_soul_stone_damage", 0.3);
    public static final DoubleValue dragon_bone_soul_stone_fixed = number("dragon_bone_soul_stone_fixed", 2.0);
    public static final DoubleValue dragon_bone_soul_stone_armor_p = number("dragon_bone_soul_stone_armor_p", 0.1);
    public static final DoubleValue fire_dragon_blood_soul_stone_time = number("fire_dragon_blood_soul_stone_time", 5.0);
    public static final DoubleValue fire_dragon_blood_soul_stone_damage = number("fire_dragon_blood_soul_stone_damage", 0.2);
    public static final DoubleValue fire_dragon_blood_soul_stone_dragon = number("fire_dragon_blood_soul_stone_dragon", 0.3);
    /**
     * The fire, ice and lightning _dragon_steel_ sets each have _armor 3.0, _armor_t 2.0, _damage
     * 0.1 and _dragon 0.2, and only the ice set adds a _time key; the _dragon_blood_ sets all
     * default _dragon to 0.3.
     */
    public static final DoubleValue fire_dragon_steel_soul_stone_armor = number("fire_dragon_steel_soul_stone_armor", 3.0);
    public static final DoubleValue fire_dragon_steel_soul_stone_armor_t = number("fire_dragon_steel_soul_stone_armor_t", 2.0);
    public static final DoubleValue fire_dragon_steel_soul_stone_damage = number("fire_dragon_steel_soul_stone_damage", 0.1);
    public static final DoubleValue fire_dragon_steel_soul_stone_dragon = number("fire_dragon_steel_soul_stone_dragon", 0.2);
    public static final DoubleValue ice_dragon_blood_soul_stone_time = number("ice_dragon_blood_soul_stone_time", 3.0);
    /**
     * ice_dragon_blood_soul_stone has two level keys, _ms_lvl and _dig_lvl, both starting at level
     * 1, and a separate _freeze_time of 3.0 seconds.
     */
    public static final DoubleValue ice_dragon_blood_soul_stone_ms_lvl = number("ice_dragon_blood_soul_stone_ms_lvl", 1.0);
    public static final DoubleValue ice_dragon_blood_soul_stone_dig_lvl = number("ice_dragon_blood_soul_stone_dig_lvl", 1.0);
    public static final DoubleValue ice_dragon_blood_soul_stone_freeze_time = number("ice_dragon_blood_soul_stone_freeze_time", 3.0);
    public static final DoubleValue ice_dragon_blood_soul_stone_dragon = number("ice_dragon_blood_soul_stone_dragon", 0.3);
    public static final DoubleValue ice_dragon_steel_soul_stone_armor = number("ice_dragon_steel_soul_stone_armor", 3.0);
    public static final DoubleValue ice_dragon_steel_soul_stone_armor_t = number("ice_dragon_steel_soul_stone_armor_t", 2.0);
    public static final DoubleValue ice_dragon_steel_soul_stone_damage = number("ice_dragon_steel_soul_stone_damage", 0.1);
    public static final DoubleValue ice_dragon_steel_soul_stone_time = number("ice_dragon_steel_soul_stone_time", 3.0);
    public static final DoubleValue ice_dragon_steel_soul_stone_dragon = number("ice_dragon_steel_soul_stone_dragon", 0.2);
    public static final DoubleValue lightning_dragon_blood_soul_stone_damage = number("lightning_dragon_blood_soul_stone_damage", 0.2);
    public static final DoubleValue lightning_dragon_blood_soul_stone_dragon = number("lightning_dragon_blood_soul_stone_dragon", 0.3);
    public static final DoubleValue lightning_dragon_steel_soul_stone_armor = number("lightning_dragon_steel_soul_stone_armor", 3.0);
    public static final DoubleValue lightning_dragon_steel_soul_stone_armor_t = number("lightning_dragon_steel_soul_stone_armor_t", 2.0);
    public static final DoubleValue lightning_dragon_steel_soul_stone_damage = number("lightning_dragon_steel_soul_stone_damage", 0.1);
    public static final DoubleValue lightning_dragon_steel_soul_stone_dragon = number("lightning_dragon_steel_soul_stone_dragon", 0.2);

    // Cataclysm
    public static final DoubleValue ancient_remnant_soul_stone_armor = number("ancient_remnant_soul_stone_armor", 2.0);
    public static final DoubleValue ancient_remnant_soul_stone_time = number("ancient_remnant_soul_stone_time", 3.0);
    public static final DoubleValue ancient_remnant_soul_stone_lvl = number("ancient_remnant_soul_stone_lvl", 1.0);
    /**
     * A chance() key at 0.1, a 10% chance; its neighbours _time 2.0 and _cooldown 10.0 use
     * number() and can go past 1.
     */
    public static final DoubleValue ender_guardian_soul_stone_chance = chance("ender_guardian_soul_stone_chance", 0.1);
    public static final DoubleValue ender_guardian_soul_stone_time = number("ender_guardian_soul_stone_time", 2.0);
    public static final DoubleValue ender_guardian_soul_stone_cooldown = number("ender_guardian_soul_stone_cooldown", 10.0);
    /**
     * Hits sets this to 1.0 for its three hits, then calls set(getDefault()), which puts back 0.3
     * rather than any value the loaded file held.
     */
    public static final DoubleValue ignis_soul_stone_give_chance = chance("ignis_soul_stone_give_chance", 0.3);
    public static final DoubleValue ignis_soul_stone_time = number("ignis_soul_stone_time", 5.0);
    /**
     * Hits only prints this one, so it stays at the loaded file's value, which is 0.2 unless the
     * file says otherwise.
     */
    public static final DoubleValue ignis_soul_stone_up_chance = chance("ignis_soul_stone_up_chance", 0.2);
    /**
     * A level, not a chance: number() lets the default 3.0 stand, where chance() would refuse
     * anything above 1.
     */
    public static final DoubleValue ignis_soul_stone_max_level = number("ignis_soul_stone_max_level", 3.0);
    public static final DoubleValue maledictus_soul_stone_chance = chance("maledictus_soul_stone_chance", 0.1);
    /**
     * maledictus has two chance() keys, this one and maledictus_soul_stone_chance, both 0.1, and
     * each is capped at 1.0 on its own.
     */
    public static final DoubleValue maledictus_soul_stone_arrow_chance = chance("maledictus_soul_stone_arrow_chance", 0.1);
    public static final DoubleValue maledictus_soul_stone_heal = number("maledictus_soul_stone_heal", 0.1);
    public static final DoubleValue maledictus_soul_stone_time = number("maledictus_soul_stone_time", 5.0);
    public static final DoubleValue maledictus_soul_stone_fire_time = number("maledictus_soul_stone_fire_time", 5.0);
    public static final DoubleValue maledictus_soul_stone_cooldown_time = number("maledictus_soul_stone_cooldown_time", 30.0);
    /**
     * 0.2 here is a 20% chance, twice the 0.1 that most other chance keys start at.
     */
    public static final DoubleValue netherite_monstrosity_soul_stone_chance = chance("netherite_monstrosity_soul_stone_chance", 0.2);
    public static final DoubleValue netherite_monstrosity_soul_stone_time = number("netherite_monstrosity_soul_stone_time", 5.0);
    public static final DoubleValue netherite_monstrosity_soul_stone_max_lvl = number("netherite_monstrosity_soul_stone_max_lvl", 3.0);
    public static final DoubleValue scylla_soul_stone_time = number("scylla_soul_stone_time", 5.0);
    public static final DoubleValue scylla_soul_stone_level = number("scylla_soul_stone_level", 1.0);
    public static final DoubleValue scylla_soul_stone_damage = number("scylla_soul_stone_damage", 0.1);
    public static final DoubleValue the_harbinger_soul_stone = number("the_harbinger_soul_stone", 0.2);
    public static final DoubleValue the_leviathan_soul_stone_time = number("the_leviathan_soul_stone_time", 5.0);
    public static final DoubleValue the_leviathan_soul_stone_level = number("the_leviathan_soul_stone_level", 1.0);
    public static final DoubleValue the_leviathan_soul_stone_armor = number("the_leviathan_soul_stone_armor", 0.2);
    public static final DoubleValue the_leviathan_soul_stone_damage = number("the_leviathan_soul_stone_damage", 0.2);

    // TaCZ
    public static final DoubleValue ammo_soul_stone_time = number("ammo_soul_stone_time", 5.0);
    public static final DoubleValue ammo_soul_stone_number = number("ammo_soul_stone_number", 1.0);
    public static final DoubleValue handgun_soul_stone = number("handgun_soul_stone", 0.1);
    public static final DoubleValue heavy_machine_gun_soul_stone = number("heavy_machine_gun_soul_stone", 0.1);
    public static final DoubleValue machine_gun_soul_stone = number("machine_gun_soul_stone", 0.1);
    public static final DoubleValue rifle_soul_stone_number = number("rifle_soul_stone_number", 1.0);
    public static final DoubleValue rifle_soul_stone_damage = number("rifle_soul_stone_damage", 0.1);
    public static final DoubleValue rifle_soul_stone_time = number("rifle_soul_stone_time", 5.0);
    public static final DoubleValue shotgun_soul_stone = number("shotgun_soul_stone", 0.1);
    public static final DoubleValue sniper_rifle_soul_stone_time = number("sniper_rifle_soul_stone_time", 5.0);
    public static final DoubleValue sniper_rifle_soul_stone_damage = number("sniper_rifle_soul_stone_damage", 0.2);
    public static final DoubleValue submachine_gun_soul_stone_speed = number("submachine_gun_soul_stone_speed", 0.1);
    /**
     * The only chance() key among the TaCZ entries; submachine_gun_soul_stone_speed beside it has
     * the same 0.1 default but no upper bound.
     */
    public static final DoubleValue submachine_gun_soul_stone_chance = chance("submachine_gun_soul_stone_chance", 0.1);

    // L2 Complements
    public static final DoubleValue eternium_complements_soul_stone = number("eternium_complements_soul_stone", 0.1);
    public static final DoubleValue poseidite_complements_soul_stone_atk = number("poseidite_complements_soul_stone_atk", 0.1);
    public static final DoubleValue poseidite_complements_soul_stone_speed = number("poseidite_complements_soul_stone_speed", 0.1);
    public static final DoubleValue poseidite_complements_soul_stone_damage = number("poseidite_complements_soul_stone_damage", 0.2);
    /**
     * 7.0 is a whole-number default in a group whose other sculkium keys are 0.0 or 0.2.
     */
    public static final DoubleValue sculkium_complements_soul_stone_light = number("sculkium_complements_soul_stone_light", 7.0);
    /**
     * Defaults to 0.0, the lower bound of number(), so the file can raise it, but any negative
     * entry fails.
     */
    public static final DoubleValue sculkium_complements_soul_stone_high = number("sculkium_complements_soul_stone_high", 0.0);
    public static final DoubleValue sculkium_complements_soul_stone_damage = number("sculkium_complements_soul_stone_damage", 0.2);
    public static final DoubleValue sculkium_complements_soul_stone_armor = number("sculkium_complements_soul_stone_armor", 0.2);
    /**
     * shulkerate has _entity and _block keys at 1.0 each and an _armor key at 0.1; all three use
     * number().
     */
    public static final DoubleValue shulkerate_complements_soul_stone_entity = number("shulkerate_complements_soul_stone_entity", 1.0);
    public static final DoubleValue shulkerate_complements_soul_stone_block = number("shulkerate_complements_soul_stone_block", 1.0);
    public static final DoubleValue shulkerate_complements_soul_stone_armor = number("shulkerate_complements_soul_stone_armor", 0.1);
    public static final DoubleValue totemic_complements_soul_stone_damage = number("totemic_complements_soul_stone_damage", 0.2);
    public static final DoubleValue totemic_complements_soul_stone_heal = number("totemic_complements_soul_stone_heal", 1.0);

    // L2 Hostility
    public static final DoubleValue resistance_hostility_soul_stone_fire = number("resistance_hostility_soul_stone_fire", 0.2);
    public static final DoubleValue resistance_hostility_soul_stone_magic = number("resistance_hostility_soul_stone_magic", 0.2);
    public static final DoubleValue resistance_hostility_soul_stone_atk = number("resistance_hostility_soul_stone_atk", 0.1);
    public static final DoubleValue resistance_hostility_soul_stone_pre = number("resistance_hostility_soul_stone_pre", 0.2);
    public static final DoubleValue resistance_hostility_soul_stone_time = number("resistance_hostility_soul_stone_time", 3.0);
    public static final DoubleValue resistance_hostility_soul_stone_armor_p = number("resistance_hostility_soul_stone_armor_p", 0.1);
    public static final DoubleValue ultra_hostility_soul_stone_heal = number("ultra_hostility_soul_stone_heal", 0.1);
    public static final DoubleValue ultra_hostility_soul_stone_cooldown = number("ultra_hostility_soul_stone_cooldown", 10.0);
    public static final DoubleValue ultra_hostility_soul_stone_time = number("ultra_hostility_soul_stone_time", 5.0);
    public static final DoubleValue ultra_hostility_soul_stone_range = number("ultra_hostility_soul_stone_range", 8.0);
    /**
     * ultra_hostility_soul_stone_base_atk starts at 2.0, next to _atk's 0.2, a tenth of it; the
     * same 2.0 and 0.2 pair appears as magnetic_soul_stone_base_atk and magnetic_soul_stone_atk.
     */
    public static final DoubleValue ultra_hostility_soul_stone_base_atk = number("ultra_hostility_soul_stone_base_atk", 2.0);
    public static final DoubleValue ultra_hostility_soul_stone_atk = number("ultra_hostility_soul_stone_atk", 0.2);
    /**
     * 0.01 is the same default as iaf_hydra_soul_stone_heal, apostle_soul_stone_heal and
     * gluttony_sin_soul_stone_kill.
     */
    public static final DoubleValue ultra_hostility_soul_stone_damage = number("ultra_hostility_soul_stone_damage", 0.01);
    public static final DoubleValue ultra_hostility_soul_stone_number = number("ultra_hostility_soul_stone_number", 1.0);
    public static final DoubleValue zone_hostility_soul_stone_damage = number("zone_hostility_soul_stone_damage", 0.1);
    public static final DoubleValue zone_hostility_soul_stone_range = number("zone_hostility_soul_stone_range", 8.0);
    public static final DoubleValue zone_hostility_soul_stone_speed = number("zone_hostility_soul_stone_speed", 0.1);

    // Iron's Spells 'n Spellbooks sects
    public static final DoubleValue iron_mana = number("iron_mana", 50.0);
    /**
     * The sect keys follow iron_mana's 50.0; the _other keys default to 0.5 for aqua, blood,
     * eldritch, sound and esoteric and to 0.8 for nature, and spirit_mediumship has none.
     */
    public static final DoubleValue aqua_sect_soul_stone_power = number("aqua_sect_soul_stone_power", 0.1);
    public static final DoubleValue aqua_sect_soul_stone_time = number("aqua_sect_soul_stone_time", 5.0);
    /**
     * aqua_sect_soul_stone_chance, built with chance(), has a 10% default; aqua's _level starts at
     * 1.
     */
    public static final DoubleValue aqua_sect_soul_stone_chance = chance("aqua_sect_soul_stone_chance", 0.1);
    public static final DoubleValue aqua_sect_soul_stone_level = number("aqua_sect_soul_stone_level", 1.0);
    public static final DoubleValue aqua_sect_soul_stone_other = number("aqua_sect_soul_stone_other", 0.5);
    public static final DoubleValue blood_sect_soul_stone_power = number("blood_sect_soul_stone_power", 0.1);
    public static final DoubleValue blood_sect_soul_stone_heal = number("blood_sect_soul_stone_heal", 0.1);
    public static final DoubleValue blood_sect_soul_stone_owner = number("blood_sect_soul_stone_owner", 0.1);
    public static final DoubleValue blood_sect_soul_stone_other = number("blood_sect_soul_stone_other", 0.5);
    public static final DoubleValue eldritch_sect_soul_stone_power = number("eldritch_sect_soul_stone_power", 0.1);
    public static final DoubleValue eldritch_sect_soul_stone_time = number("eldritch_sect_soul_stone_time", 3.0);
    public static final DoubleValue eldritch_sect_soul_stone_damage = number("eldritch_sect_soul_stone_damage", 0.1);
    public static final DoubleValue eldritch_sect_soul_stone_other = number("eldritch_sect_soul_stone_other", 0.5);
    public static final DoubleValue nature_sect_soul_stone_power = number("nature_sect_soul_stone_power", 0.1);
    /**
     * 0.25 seconds under the class's seconds rule, far shorter than aqua's 5.0, eldritch's 3.0 and
     * esoteric's 5.0.
     */
    public static final DoubleValue nature_sect_soul_stone_time = number("nature_sect_soul_stone_time", 0.25);
    public static final DoubleValue nature_sect_soul_stone_chance = chance("nature_sect_soul_stone_chance", 0.2);
    /**
     * Level 3 by default, while aqua_sect_soul_stone_level starts at level 1.
     */
    public static final DoubleValue nature_sect_soul_stone_level = number("nature_sect_soul_stone_level", 3.0);
    public static final DoubleValue nature_sect_soul_stone_other = number("nature_sect_soul_stone_other", 0.8);
    public static final DoubleValue sound_sect_soul_stone_power = number("sound_sect_soul_stone_power", 0.1);
    public static final DoubleValue sound_sect_soul_stone_damage = number("sound_sect_soul_stone_damage", 0.1);
    public static final DoubleValue sound_sect_soul_stone_armor = number("sound_sect_soul_stone_armor", 0.1);
    public static final DoubleValue sound_sect_soul_stone_owner_damage = number("sound_sect_soul_stone_owner_damage", 0.1);
    public static final DoubleValue sound_sect_soul_stone_other = number("sound_sect_soul_stone_other", 0.5);
    public static final DoubleValue spirit_mediumship_sect_soul_stone_power = number("spirit_mediumship_sect_soul_stone_power", 0.1);
    public static final DoubleValue spirit_mediumship_sect_soul_stone_damage = number("spirit_mediumship_sect_soul_stone_damage", 0.1);
    public static final DoubleValue spirit_mediumship_sect_soul_stone_armor = number("spirit_mediumship_sect_soul_stone_armor", 0.1);
    /**
     * 0.05 is the smallest sect default; the other _power keys all sit at 0.1.
     */
    public static final DoubleValue spirit_mediumship_sect_soul_stone_mana = number("spirit_mediumship_sect_soul_stone_mana", 0.05);
    public static final DoubleValue esoteric_sect_soul_stone_time = number("esoteric_sect_soul_stone_time", 5.0);
    public static final DoubleValue esoteric_sect_soul_stone_other = number("esoteric_sect_soul_stone_other", 0.5);

    // Botania
    public static final DoubleValue elementium_soul_stone_chance = chance("elementium_soul_stone_chance", 0.1);
    /**
     * elementium's chance key is capped at 1.0, while _cooldown 10.0, _atk 0.1 and _time 5.0 use
     * number().
     */
    public static final DoubleValue elementium_soul_stone_cooldown = number("elementium_soul_stone_cooldown", 10.0);
    public static final DoubleValue elementium_soul_stone_atk = number("elementium_soul_stone_atk", 0.1);
    public static final DoubleValue elementium_soul_stone_time = number("elementium_soul_stone_time", 5.0);
    public static final DoubleValue gaia_soul_stone_chance = chance("gaia_soul_stone_chance", 0.1);
    public static final DoubleValue gaia_soul_stone_damage = number("gaia_soul_stone_damage", 0.1);
    public static final DoubleValue gaia_soul_stone_time = number("gaia_soul_stone_time", 5.0);
    /**
     * gaia_soul_stone_heal starts at 2.0, a whole amount beside gaia's 0.1 chance and damage.
     */
    public static final DoubleValue gaia_soul_stone_heal = number("gaia_soul_stone_heal", 2.0);
    public static final DoubleValue manasteel_soul_stone_time = number("manasteel_soul_stone_time", 5.0);
    public static final DoubleValue manasteel_soul_stone_mana = number("manasteel_soul_stone_mana", 100.0);
    public static final DoubleValue manasteel_soul_stone_number = number("manasteel_soul_stone_number", 1.0);
    /**
     * Both mana keys, manasteel and terrasteel, default to 100.0, which only number()'s open upper
     * bound allows.
     */
    public static final DoubleValue terrasteel_soul_stone_mana = number("terrasteel_soul_stone_mana", 100.0);

    // Legendary Monsters: monsters
    public static final DoubleValue ancient_guardian_soul_stone_fixed_damage = number("ancient_guardian_soul_stone_fixed_damage", 2.0);
    /**
     * ancient_guardian carries seven keys: a fixed 2.0 and a 0.1 for damage, a 10% chance, a
     * 5.0-second time and a 10.0-second cooldown, and 0.5 and 0.3 for hp and armor.
     */
    public static final DoubleValue ancient_guardian_soul_stone_damage = number("ancient_guardian_soul_stone_damage", 0.1);
    public static final DoubleValue ancient_guardian_soul_stone_chance = chance("ancient_guardian_soul_stone_chance", 0.1);
    public static final DoubleValue ancient_guardian_soul_stone_time = number("ancient_guardian_soul_stone_time", 5.0);
    public static final DoubleValue ancient_guardian_soul_stone_cooldown = number("ancient_guardian_soul_stone_cooldown", 10.0);
    public static final DoubleValue ancient_guardian_soul_stone_hp = number("ancient_guardian_soul_stone_hp", 0.5);
    public static final DoubleValue ancient_guardian_soul_stone_armor = number("ancient_guardian_soul_stone_armor", 0.3);
    public static final DoubleValue cloud_golem_soul_stone_damage = number("cloud_golem_soul_stone_damage", 0.1);
    public static final DoubleValue cloud_golem_soul_stone_cooldown = number("cloud_golem_soul_stone_cooldown", 10.0);
    /**
     * cloud_golem_soul_stone_time defaults to half a second, against a 10.0-second cooldown.
     */
    public static final DoubleValue cloud_golem_soul_stone_time = number("cloud_golem_soul_stone_time", 0.5);
    public static final DoubleValue frostbitten_golem_soul_stone_range = number("frostbitten_golem_soul_stone_range", 8.0);
    public static final DoubleValue frostbitten_golem_soul_stone_damage = number("frostbitten_golem_soul_stone_damage", 0.1);
    public static final DoubleValue frostbitten_golem_soul_stone_time = number("frostbitten_golem_soul_stone_time", 5.0);
    public static final DoubleValue frostbitten_golem_soul_stone_level = number("frostbitten_golem_soul_stone_level", 1.0);
    public static final DoubleValue frostbitten_golem_soul_stone_cooldown = number("frostbitten_golem_soul_stone_cooldown", 10.0);
    /**
     * A chance() key at 10%; its partner posessed_paladin_soul_stone_range is 8.0 blocks and its
     * level starts at 1.
     */
    public static final DoubleValue posessed_paladin_soul_stone_chance = chance("posessed_paladin_soul_stone_chance", 0.1);
    public static final DoubleValue posessed_paladin_soul_stone_time = number("posessed_paladin_soul_stone_time", 5.0);
    public static final DoubleValue posessed_paladin_soul_stone_range = number("posessed_paladin_soul_stone_range", 8.0);
    public static final DoubleValue posessed_paladin_soul_stone_level = number("posessed_paladin_soul_stone_level", 1.0);
    public static final DoubleValue skeletosaurus_soul_stone_atk = number("skeletosaurus_soul_stone_atk", 0.1);
    public static final DoubleValue skeletosaurus_soul_stone_armor = number("skeletosaurus_soul_stone_armor", 2.0);
    /**
     * skeletosaurus has _atk 0.1, _armor 2.0 and _knockback_resistance 0.1, three separate
     * number() entries.
     */
    public static final DoubleValue skeletosaurus_soul_stone_knockback_resistance = number("skeletosaurus_soul_stone_knockback_resistance", 0.1);

    // Legendary Monsters: entities
    public static final DoubleValue dune_sentinel_soul_stone_up = number("dune_sentinel_soul_stone_up", 0.2);
    /**
     * dune_sentinel's _up 0.2 and _down 0.3 are independent; raising one does not lower the other.
     */
    public static final DoubleValue dune_sentinel_soul_stone_down = number("dune_sentinel_soul_stone_down", 0.3);
    public static final DoubleValue endersent_soul_stone = number("endersent_soul_stone", 0.2);
    public static final DoubleValue lava_eater_soul_stone_time = number("lava_eater_soul_stone_time", 5.0);
    public static final DoubleValue overgrown_colossus_soul_stone_time = number("overgrown_colossus_soul_stone_time", 5.0);
    public static final DoubleValue overgrown_colossus_soul_stone_level = number("overgrown_colossus_soul_stone_level", 1.0);
    /**
     * shulker_mimic_soul_stone_chance is a chance() key at 0.1, with _time 3.0, _level 1 and
     * _cooldown 10.0 beside it.
     */
    public static final DoubleValue shulker_mimic_soul_stone_chance = chance("shulker_mimic_soul_stone_chance", 0.1);
    public static final DoubleValue shulker_mimic_soul_stone_time = number("shulker_mimic_soul_stone_time", 3.0);
    public static final DoubleValue shulker_mimic_soul_stone_level = number("shulker_mimic_soul_stone_level", 1.0);
    public static final DoubleValue shulker_mimic_soul_stone_cooldown = number("shulker_mimic_soul_stone_cooldown", 10.0);

    // Malum
    public static final DoubleValue arcana_soul_stone_hp = number("arcana_soul_stone_hp", 0.8);
    public static final DoubleValue arcana_soul_stone_lvl = number("arcana_soul_stone_lvl", 1.0);
    public static final DoubleValue arcana_soul_stone_time = number("arcana_soul_stone_time", 5.0);
    /**
     * arcana's _lvl 1.0 and _time 5.0 each have a _max key, 3.0 and 30.0; each value is checked
     * only against 0 and Double.MAX_VALUE, not against its pair.
     */
    public static final DoubleValue arcana_soul_stone_lvl_max = number("arcana_soul_stone_lvl_max", 3.0);
    public static final DoubleValue arcana_soul_stone_time_max = number("arcana_soul_stone_time_max", 30.0);
    public static final DoubleValue tainted_soul_stone_dig = number("tainted_soul_stone_dig", 0.2);
    /**
     * tainted_soul_stone_dig and tainted_soul_stone_time both default to 0.2, as does
     * void_tablet_soul_stone_time.
     */
    public static final DoubleValue tainted_soul_stone_time = number("tainted_soul_stone_time", 0.2);
    public static final DoubleValue void_tablet_soul_stone_time = number("void_tablet_soul_stone_time", 0.2);

    // Goety: entities
    public static final DoubleValue apostle_soul_stone_damage_restriction = number("apostle_soul_stone_damage_restriction", 0.1);
    public static final DoubleValue apostle_soul_stone_damage_down = number("apostle_soul_stone_damage_down", 0.2);
    /**
     * apostle_soul_stone_dead_heal and _damage_down both start at 0.2, while _damage_restriction
     * starts lower, at 0.1.
     */
    public static final DoubleValue apostle_soul_stone_dead_heal = number("apostle_soul_stone_dead_heal", 0.2);
    public static final DoubleValue apostle_soul_stone_buff_time = number("apostle_soul_stone_buff_time", 10.0);
    public static final DoubleValue apostle_soul_stone_buff_lvl = number("apostle_soul_stone_buff_lvl", 1.0);
    /**
     * apostle_soul_stone_cooldown is 60.0 seconds, one minute; _buff_time is 10.0 and _buff_lvl is
     * 1.
     */
    public static final DoubleValue apostle_soul_stone_cooldown = number("apostle_soul_stone_cooldown", 60.0);
    public static final DoubleValue apostle_soul_stone_heal = number("apostle_soul_stone_heal", 0.01);
    public static final DoubleValue apostle_soul_stone_half = number("apostle_soul_stone_half", 0.5);
    /**
     * At 1.5 this default is above 1, so the key needs number(); chance() would refuse its own
     * default.
     */
    public static final DoubleValue apostle_soul_stone_up = number("apostle_soul_stone_up", 1.5);
    public static final DoubleValue ender_keeper_soul_stone_time = number("ender_keeper_soul_stone_time", 5.0);
    public static final DoubleValue ender_keeper_soul_stone_level = number("ender_keeper_soul_stone_level", 1.0);
    public static final DoubleValue ender_keeper_soul_stone_range = number("ender_keeper_soul_stone_range", 8.0);
    public static final DoubleValue ender_keeper_soul_stone_damage_down = number("ender_keeper_soul_stone_damage_down", 0.2);
    public static final DoubleValue ender_keeper_soul_stone_time_up = number("ender_keeper_soul_stone_time_up", 0.2);
    public static final DoubleValue minister_soul_stone_range = number("minister_soul_stone_range", 8.0);
    /**
     * minister has three level keys, _re_lvl, _heal_lvl and _wi_lvl, all starting at level 1, and
     * a _range of 8.0 blocks.
     */
    public static final DoubleValue minister_soul_stone_re_lvl = number("minister_soul_stone_re_lvl", 1.0);
    public static final DoubleValue minister_soul_stone_heal_lvl = number("minister_soul_stone_heal_lvl", 1.0);
    public static final DoubleValue minister_soul_stone_wi_lvl = number("minister_soul_stone_wi_lvl", 1.0);
    /**
     * A flag() key that defaults to true; setting it to false in the file changes only this entry,
     * not the nether_apostle_soul_stone_ values below it.
     */
    public static final BooleanValue NetherApostleSoulStoneItemOpen = flag("NetherApostleSoulStoneItemOpen", true);
    public static final DoubleValue nether_apostle_soul_stone_heal_time = number("nether_apostle_soul_stone_heal_time", 5.0);
    public static final DoubleValue nether_apostle_soul_stone_heal_number = number("nether_apostle_soul_stone_heal_number", 0.02);
    /**
     * 0.5 seconds is a tenth of nether_apostle_soul_stone_heal_time's 5.0; the two are separate
     * entries.
     */
    public static final DoubleValue nether_apostle_soul_stone_heal_time_fast = number("nether_apostle_soul_stone_heal_time_fast", 0.5);
    public static final DoubleValue nether_apostle_soul_stone_heal_half = number("nether_apostle_soul_stone_heal_half", 0.5);
    public static final DoubleValue nether_apostle_soul_stone_range = number("nether_apostle_soul_stone_range", 8.0);
    public static final DoubleValue nether_apostle_soul_stone_damage_down = number("nether_apostle_soul_stone_damage_down", 0.2);
    public static final DoubleValue nether_apostle_soul_stone_time = number("nether_apostle_soul_stone_time", 5.0);
    /**
     * A 20% chance by default; nether_apostle_soul_stone_lvl beside it starts at level 3.
     */
    public static final DoubleValue nether_apostle_soul_stone_chance = chance("nether_apostle_soul_stone_chance", 0.2);
    public static final DoubleValue nether_apostle_soul_stone_lvl = number("nether_apostle_soul_stone_lvl", 3.0);
    public static final DoubleValue redstone_monstrosity_soul_stone_hp_up = number("redstone_monstrosity_soul_stone_hp_up", 0.1);
    public static final DoubleValue redstone_monstrosity_soul_stone_hp_damage = number("redstone_monstrosity_soul_stone_hp_damage", 0.1);
    public static final DoubleValue redstone_monstrosity_soul_stone_cooldown = number("redstone_monstrosity_soul_stone_cooldown", 10.0);
    /**
     * 20.0 is the largest of the redstone_monstrosity defaults, whose _hp_up and _hp_damage are
     * 0.1 and whose _cooldown is 10.0.
     */
    public static final DoubleValue redstone_monstrosity_soul_stone_max_damage = number("redstone_monstrosity_soul_stone_max_damage", 20.0);
    public static final DoubleValue vizier_soul_stone_lvl = number("vizier_soul_stone_lvl", 1.0);
    public static final DoubleValue vizier_soul_stone_hp = number("vizier_soul_stone_hp", 0.5);
    public static final DoubleValue vizier_soul_stone_hp_cooldown = number("vizier_soul_stone_hp_cooldown", 10.0);
    public static final DoubleValue vizier_soul_stone_base_chance = chance("vizier_soul_stone_base_chance", 0.1);
    /**
     * Both vizier chance keys default to 0.1, and chance() caps each at 1.0 on its own; no check
     * here ties the two together.
     */
    public static final DoubleValue vizier_soul_stone_chance_up = chance("vizier_soul_stone_chance_up", 0.1);
    public static final DoubleValue vizier_soul_stone_half = number("vizier_soul_stone_half", 0.5);
    /**
     * vizier has two cooldowns, _hp_cooldown and _summon_cooldown, both 10.0 seconds and set
     * separately.
     */
    public static final DoubleValue vizier_soul_stone_summon_cooldown = number("vizier_soul_stone_summon_cooldown", 10.0);

    // Goety: items
    public static final DoubleValue brew_soul_stone_chance_a = chance("brew_soul_stone_chance_a", 0.1);
    /**
     * brew_soul_stone_chance_a and _b are two chance() keys at 0.1 each, that is 10%.
     */
    public static final DoubleValue brew_soul_stone_chance_b = chance("brew_soul_stone_chance_b", 0.1);
    public static final DoubleValue ectoplasm_soul_stone = number("ectoplasm_soul_stone", 1.0);
    public static final DoubleValue escort_soul_stone = number("escort_soul_stone", 0.1);
    public static final DoubleValue goety_dark_soul_stone_fire = number("goety_dark_soul_stone_fire", 0.2);
    public static final DoubleValue goety_dark_soul_stone_magic = number("goety_dark_soul_stone_magic", 0.2);
    /**
     * Mixins prints this value next to the WandUtil.getLevels readings taken before and after
     * GoetyFocusSoulStone is worn.
     */
    public static final DoubleValue goety_focus_soul_stone = number("goety_focus_soul_stone", 1.0);
    public static final DoubleValue legion_soul_stone_hp = number("legion_soul_stone_hp", 0.2);
    public static final DoubleValue legion_soul_stone_atk = number("legion_soul_stone_atk", 0.2);
    /**
     * legion's _hp, _atk and _speed all default to 0.2.
     */
    public static final DoubleValue legion_soul_stone_speed = number("legion_soul_stone_speed", 0.2);
    public static final DoubleValue order_about_soul_stone_damage = number("order_about_soul_stone_damage", 0.1);

    // Solo
    public static final DoubleValue farmers_delight_soul_stone_chance_1 = chance("farmers_delight_soul_stone_chance_1", 0.1);
    /**
     * farmers_delight keys come in numbered pairs, _chance_1 with _time_1 and _chance_2 with
     * _time_2, each 10% and 30.0 seconds by default.
     */
    public static final DoubleValue farmers_delight_soul_stone_time_1 = number("farmers_delight_soul_stone_time_1", 30.0);
    public static final DoubleValue farmers_delight_soul_stone_chance_2 = chance("farmers_delight_soul_stone_chance_2", 0.1);
    public static final DoubleValue farmers_delight_soul_stone_time_2 = number("farmers_delight_soul_stone_time_2", 30.0);
    public static final DoubleValue neptunium_soul_stone_swim = number("neptunium_soul_stone_swim", 0.2);
    public static final DoubleValue neptunium_soul_stone_damage = number("neptunium_soul_stone_damage", 0.2);
    /**
     * neptunium's _dig starts at 0.3, above _swim and _damage at 0.2.
     */
    public static final DoubleValue neptunium_soul_stone_dig = number("neptunium_soul_stone_dig", 0.3);

    // Enigmatic Legacy
    public static final DoubleValue abyss_soul_stone_heal = number("abyss_soul_stone_heal", 0.05);
    public static final DoubleValue abyss_soul_stone_slow = number("abyss_soul_stone_slow", 1.0);
    public static final DoubleValue abyss_soul_stone_weakness = number("abyss_soul_stone_weakness", 1.0);
    public static final DoubleValue abyss_soul_stone_atk = number("abyss_soul_stone_atk", 2.0);
    /**
     * abyss's _atk_up and _armor_up start at 0.2 and their _max keys at 5.0; each is checked only
     * against 0 and Double.MAX_VALUE.
     */
    public static final DoubleValue abyss_soul_stone_atk_up = number("abyss_soul_stone_atk_up", 0.2);
    public static final DoubleValue abyss_soul_stone_armor_up = number("abyss_soul_stone_armor_up", 0.2);
    public static final DoubleValue abyss_soul_stone_atk_max = number("abyss_soul_stone_atk_max", 5.0);
    public static final DoubleValue abyss_soul_stone_armor_max = number("abyss_soul_stone_armor_max", 5.0);
    public static final DoubleValue curses_soul_stone = number("curses_soul_stone", 2.0);
    public static final BooleanValue curse_sroll = flag("curse_sroll", false);
    /**
     * A number key beside the curse_sroll flag, with a default of 10.0; the flag's value does not
     * change what the file holds here.
     */
    public static final DoubleValue curse_sroll_number = number("curse_sroll_number", 10.0);
    public static final DoubleValue etherium_soul_stone_hp = number("etherium_soul_stone_hp", 0.5);
    /**
     * etherium's _hp 0.5 and _damage 0.3 are separate entries.
     */
    public static final DoubleValue etherium_soul_stone_damage = number("etherium_soul_stone_damage", 0.3);

    // Twilight Forest: bosses
    public static final DoubleValue alpha_yeti_soul_stone_hp = number("alpha_yeti_soul_stone_hp", 0.2);
    public static final DoubleValue alpha_yeti_soul_stone_range = number("alpha_yeti_soul_stone_range", 8.0);
    public static final DoubleValue alpha_yeti_soul_stone_damage = number("alpha_yeti_soul_stone_damage", 0.1);
    public static final DoubleValue alpha_yeti_soul_stone_cooldown = number("alpha_yeti_soul_stone_cooldown", 10.0);
    public static final DoubleValue fortification_soul_stone_cooldown = number("fortification_soul_stone_cooldown", 30.0);
    /**
     * 10.0 is the largest default among keys with armor in their name in this class; the next are
     * the 5.0 of abyss_soul_stone_armor_max and the 3.0 of the dragon-steel armor keys.
     */
    public static final DoubleValue knight_phantom_soul_stone_armor = number("knight_phantom_soul_stone_armor", 10.0);
    public static final DoubleValue knight_phantom_soul_stone_damage = number("knight_phantom_soul_stone_damage", 0.2);
    public static final DoubleValue lifedrain_soul_stone_heal = number("lifedrain_soul_stone_heal", 0.1);
    public static final DoubleValue lifedrain_soul_stone_food = number("lifedrain_soul_stone_food", 0.1);
    /**
     * lifedrain has _heal, _food and _sat keys, each 0.1.
     */
    public static final DoubleValue lifedrain_soul_stone_sat = number("lifedrain_soul_stone_sat", 0.1);
    public static final DoubleValue minoshroom_soul_stone = number("minoshroom_soul_stone", 0.2);
    public static final DoubleValue naga_soul_stone_speed = number("naga_soul_stone_speed", 0.1);
    public static final DoubleValue naga_soul_stone_heal = number("naga_soul_stone_heal", 0.2);
    public static final DoubleValue snow_queen_soul_stone_range = number("snow_queen_soul_stone_range", 8.0);
    public static final DoubleValue snow_queen_soul_stone_damage = number("snow_queen_soul_stone_damage", 0.1);
    public static final DoubleValue snow_queen_soul_stone_cooldown = number("snow_queen_soul_stone_cooldown", 10.0);
    public static final DoubleValue twilight_hydra_soul_stone_range = number("twilight_hydra_soul_stone_range", 8.0);
    public static final DoubleValue twilight_hydra_soul_stone_armor = number("twilight_hydra_soul_stone_armor", 0.2);
    /**
     * twilight_hydra carries five keys: _range 8.0, _armor 0.2, _last_hp 0.2, _heal 1.0 and
     * _damage 0.3.
     */
    public static final DoubleValue twilight_hydra_soul_stone_last_hp = number("twilight_hydra_soul_stone_last_hp", 0.2);
    public static final DoubleValue twilight_hydra_soul_stone_heal = number("twilight_hydra_soul_stone_heal", 1.0);
    public static final DoubleValue twilight_hydra_soul_stone_damage = number("twilight_hydra_soul_stone_damage", 0.3);
    public static final DoubleValue ur_ghast_soul_stone_number = number("ur_ghast_soul_stone_number", 0.2);
    public static final DoubleValue ur_ghast_soul_stone_time = number("ur_ghast_soul_stone_time", 5.0);
    public static final DoubleValue ur_ghast_soul_stone_armor = number("ur_ghast_soul_stone_armor", 0.3);
    /**
     * A flag() key that defaults to true; the zombie_scepter_soul_stone_ values below are separate
     * entries and keep their own values whatever it holds.
     */
    public static final BooleanValue zombie_summon_can = flag("zombie_summon_can", true);
    public static final DoubleValue zombie_scepter_soul_stone_strength = number("zombie_scepter_soul_stone_strength", 1.0);
    public static final DoubleValue zombie_scepter_soul_stone_hp_boost = number("zombie_scepter_soul_stone_hp_boost", 1.0);
    public static final DoubleValue zombie_scepter_soul_stone_time = number("zombie_scepter_soul_stone_time", 30.0);
    /**
     * 60.0 seconds, twice zombie_scepter_soul_stone_time's 30.0.
     */
    public static final DoubleValue zombie_scepter_soul_stone_cooldown = number("zombie_scepter_soul_stone_cooldown", 60.0);

    // Twilight Forest: materials
    public static final DoubleValue fiery_iron_soul_stone_time = number("fiery_iron_soul_stone_time", 5.0);
    public static final DoubleValue fiery_iron_soul_stone_heal = number("fiery_iron_soul_stone_heal", 0.1);
    public static final DoubleValue fluffy_cloud_soul_stone = number("fluffy_cloud_soul_stone", 0.2);
    public static final DoubleValue ironwood_soul_stone_armor = number("ironwood_soul_stone_armor", 2.0);
    /**
     * ironwood's _armor 2.0 and _armor_toughness 1.0 are set separately.
     */
    public static final DoubleValue ironwood_soul_stone_armor_toughness = number("ironwood_soul_stone_armor_toughness", 1.0);
    public static final DoubleValue quest_ram_soul_stone = number("quest_ram_soul_stone", 0.2);
    public static final DoubleValue steeleaf_soul_stone_time = number("steeleaf_soul_stone_time", 10.0);
    /**
     * steeleaf_soul_stone_number defaults to 1.0, as do the _number keys of ammo, rifle, mending
     * and manasteel.
     */
    public static final DoubleValue steeleaf_soul_stone_number = number("steeleaf_soul_stone_number", 1.0);

    // Ars Nouveau
    public static final DoubleValue siren_soul_stone = number("siren_soul_stone", 1.0);
    public static final DoubleValue starbuncle_soul_stone = number("starbuncle_soul_stone", 0.1);
    /**
     * whirlisprig_soul_stone_cast starts at 10.0, a hundred times _food's 0.1.
     */
    public static final DoubleValue whirlisprig_soul_stone_cast = number("whirlisprig_soul_stone_cast", 10.0);
    public static final DoubleValue whirlisprig_soul_stone_food = number("whirlisprig_soul_stone_food", 0.1);
    public static final DoubleValue wilden_soul_stone_re = number("wilden_soul_stone_re", 0.2);
    public static final DoubleValue wilden_soul_stone_mana = number("wilden_soul_stone_mana", 0.2);
    /**
     * wilden_soul_stone_damage starts at 1.0, five times the 0.2 of _re and _mana.
     */
    public static final DoubleValue wilden_soul_stone_damage = number("wilden_soul_stone_damage", 1.0);
    public static final DoubleValue wixie_soul_stone_up = number("wixie_soul_stone_up", 0.2);
    public static final DoubleValue wixie_soul_stone_down = number("wixie_soul_stone_down", 0.2);

    // Create
    public static final DoubleValue brass_soul_stone_damage = number("brass_soul_stone_damage", 0.5);
    public static final DoubleValue rose_quartz_soul_stone_number = number("rose_quartz_soul_stone_number", 1.0);
    public static final DoubleValue sturdy_sheet_soul_stone_damage = number("sturdy_sheet_soul_stone_damage", 0.5);
    public static final DoubleValue zinc_soul_stone_speed = number("zinc_soul_stone_speed", 0.2);
    /**
     * A flag() key defaulting to true, next to zinc_soul_stone_speed's 0.2.
     */
    public static final BooleanValue zinc_soul_stone_use = flag("zinc_soul_stone_use", true);
    public static final BooleanValue blaze_cake_soul_stone_super = flag("blaze_cake_soul_stone_super", false);
    public static final DoubleValue blaze_cake_soul_stone_time = number("blaze_cake_soul_stone_time", 60.0);
    /**
     * 600.0 seconds is ten minutes, ten times blaze_cake_soul_stone_time's 60.0; the two are
     * checked separately, so the file may set the time above the max.
     */
    public static final DoubleValue blaze_cake_soul_stone_max_time = number("blaze_cake_soul_stone_max_time", 600.0);

    // Meet Fight
    public static final DoubleValue ante_soul_stone_damage = number("ante_soul_stone_damage", 0.3);
    public static final DoubleValue ante_soul_stone_resi = number("ante_soul_stone_resi", 0.3);
    /**
     * A chance() key at 0.1, while ante's _damage and _resi at 0.3 use number().
     */
    public static final DoubleValue ante_soul_stone_base_chance = chance("ante_soul_stone_base_chance", 0.1);
    public static final DoubleValue fossil_soul_stone_boom = number("fossil_soul_stone_boom", 0.2);
    public static final DoubleValue fossil_soul_stone_hp = number("fossil_soul_stone_hp", 0.2);
    public static final DoubleValue fossil_soul_stone_resi = number("fossil_soul_stone_resi", 0.5);
    /**
     * fossil_soul_stone_atk starts at 1.0, the largest fossil default, beside _boom 0.2, _hp 0.2
     * and _resi 0.5.
     */
    public static final DoubleValue fossil_soul_stone_atk = number("fossil_soul_stone_atk", 1.0);
    public static final DoubleValue violet_soul_stone_down_hp = number("violet_soul_stone_down_hp", 0.1);
    public static final DoubleValue violet_soul_stone_damage = number("violet_soul_stone_damage", 0.2);
    public static final DoubleValue violet_soul_stone_exp = number("violet_soul_stone_exp", 0.1);

    // Sons of Sins
    public static final DoubleValue envy_sin_soul_stone_atk_speed = number("envy_sin_soul_stone_atk_speed", 0.1);
    public static final DoubleValue envy_sin_soul_stone_atk = number("envy_sin_soul_stone_atk", 0.1);
    public static final DoubleValue envy_sin_soul_stone_speed = number("envy_sin_soul_stone_speed", 0.1);
    public static final DoubleValue gluttony_sin_soul_stone_kill = number("gluttony_sin_soul_stone_kill", 0.01);
    /**
     * gluttony's _kill starts at 0.01 and _max at 0.3; neither is checked against the other.
     */
    public static final DoubleValue gluttony_sin_soul_stone_max = number("gluttony_sin_soul_stone_max", 0.3);
    public static final DoubleValue greed_sin_soul_stone_down = number("greed_sin_soul_stone_down", 0.1);
    /**
     * greed_sin_soul_stone_drop starts at 1.0, ten times _down's 0.1.
     */
    public static final DoubleValue greed_sin_soul_stone_drop = number("greed_sin_soul_stone_drop", 1.0);
    public static final DoubleValue lust_sin_soul_stone_down = number("lust_sin_soul_stone_down", 0.1);
    public static final DoubleValue lust_sin_soul_stone_armor_p = number("lust_sin_soul_stone_armor_p", 0.2);
    public static final DoubleValue pride_sin_soul_stone = number("pride_sin_soul_stone", 0.2);
    public static final DoubleValue sloth_sin_soul_stone_hp = number("sloth_sin_soul_stone_hp", 0.2);
    /**
     * sloth has _hp 0.2, a _time of 3.0 seconds and a _lvl starting at level 1.
     */
    public static final DoubleValue sloth_sin_soul_stone_time = number("sloth_sin_soul_stone_time", 3.0);
    public static final DoubleValue sloth_sin_soul_stone_lvl = number("sloth_sin_soul_stone_lvl", 1.0);
    public static final DoubleValue wrath_sin_soul_stone_hp = number("wrath_sin_soul_stone_hp", 0.1);
    public static final DoubleValue wrath_sin_soul_stone_damage = number("wrath_sin_soul_stone_damage", 0.2);

    // Alex's Caves
    public static final DoubleValue candy_cavity_soul_stone_base = number("candy_cavity_soul_stone_base", 0.1);
    public static final DoubleValue candy_cavity_soul_stone_speed = number("candy_cavity_soul_stone_speed", 0.1);
    public static final DoubleValue forlorn_soul_stone_damage = number("forlorn_soul_stone_damage", 0.1);
    /**
     * forlorn_soul_stone_cooldown is 10.0 seconds, twice forlorn_soul_stone_time's 5.0.
     */
    public static final DoubleValue forlorn_soul_stone_cooldown = number("forlorn_soul_stone_cooldown", 10.0);
    public static final DoubleValue forlorn_soul_stone_dig = number("forlorn_soul_stone_dig", 0.2);
    public static final DoubleValue forlorn_soul_stone_time = number("forlorn_soul_stone_time", 5.0);
    public static final DoubleValue forlorn_soul_stone_buff = number("forlorn_soul_stone_buff", 1.0);
    public static final DoubleValue magnetic_soul_stone_cooldown = number("magnetic_soul_stone_cooldown", 3.0);
    public static final DoubleValue magnetic_soul_stone_range = number("magnetic_soul_stone_range", 8.0);
    public static final DoubleValue magnetic_soul_stone_base_atk = number("magnetic_soul_stone_base_atk", 2.0);
    public static final DoubleValue magnetic_soul_stone_atk = number("magnetic_soul_stone_atk", 0.2);
    public static final DoubleValue magnetic_soul_stone_time = number("magnetic_soul_stone_time", 3.0);
    /**
     * Mixins sets this to 1.0 for its one arrow tick, then back to getDefault(), 0.2, not to the
     * file's value.
     */
    public static final DoubleValue magnetic_soul_stone_chance = chance("magnetic_soul_stone_chance", 0.2);
    public static final DoubleValue primitive_soul_stone_time = number("primitive_soul_stone_time", 5.0);
    public static final DoubleValue primitive_soul_stone_cooldown = number("primitive_soul_stone_cooldown", 10.0);
    public static final DoubleValue primitive_soul_stone_damage = number("primitive_soul_stone_damage", 0.1);
    /**
     * primitive has two cooldowns, _cooldown at 10.0 seconds and _damage_cooldown at 5.0 seconds.
     */
    public static final DoubleValue primitive_soul_stone_damage_cooldown = number("primitive_soul_stone_damage_cooldown", 5.0);
    public static final DoubleValue primitive_soul_stone_buff = number("primitive_soul_stone_buff", 1.0);
    public static final DoubleValue toxic_soul_stone_buff_time = number("toxic_soul_stone_buff_time", 5.0);
    public static final DoubleValue toxic_soul_stone_buff_lvl = number("toxic_soul_stone_buff_lvl", 1.0);
    /**
     * toxic_soul_stone_time defaults to 0.2, below _buff_time's 5.0, and _buff_lvl starts at level
     * 1.
     */
    public static final DoubleValue toxic_soul_stone_time = number("toxic_soul_stone_time", 0.2);

    // Integration switches and shared values
    public static final BooleanValue InoIntegrationPack = flag("InoIntegrationPack", false);
    /**
     * Printed by Mixins; at the default 16.0, the wolf 3 blocks and the zombie 8 blocks from Alex
     * both lie within it.
     */
    public static final DoubleValue track_range = number("track_range", 16.0);

    /**
     * Built last so it holds every value defined above; a field added after this line would reach
     * the builder after build() and would not be part of SPEC.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
