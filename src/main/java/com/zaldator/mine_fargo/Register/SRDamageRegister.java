/*
 * Builds fixed keys naming damage types that several other mods register, each as a namespace and
 * path paired with the damage-type registry. Every constant is created once, while the class
 * initializes, by calling the single factory method. Nothing here reads a registry, so a key for a
 * mod that is not installed still exists but matches no registered damage type; resolving keys
 * happens wherever they are used.
 */
package com.zaldator.mine_fargo.Register;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public final class SRDamageRegister {
    /**
     * The private constructor, with the class being final, leaves no way to create or subclass an
     * instance, so the keys are reached only through static access.
     */
    private SRDamageRegister() {
    }

    /**
     * Wraps the namespace and path in a ResourceLocation and ties it to the damage-type registry.
     * For example, ("irons_spellbooks", "fire_magic") yields a key whose location reads
     * irons_spellbooks:fire_magic. ResourceLocation rejects characters outside its allowed set,
     * such as upper-case letters or spaces, by throwing; inside a static field initializer that
     * aborts class initialization, and every later use of the class then fails.
     */
    public static ResourceKey<DamageType> createDamageTypeKey(String modId, String name) {
        // The registry part is part of the key, so the same location paired with a different
        // registry would be a different key.
        return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(modId, name));
    }

    /**
     * Static fields initialize in the order written, and calling the static factory from them is
     * legal wherever it is declared. The namespace must match the registering mod's id exactly: a
     * misspelling raises no error and simply gives a key that never matches.
     */
    public static final ResourceKey<DamageType> FIRE_MAGIC = createDamageTypeKey("irons_spellbooks", "fire_magic");
    public static final ResourceKey<DamageType> FIRE_FIELD = createDamageTypeKey("irons_spellbooks", "fire_field");
    public static final ResourceKey<DamageType> ASTEROID_IMPACT_CRATER = createDamageTypeKey("traveloptics", "asteroid_impact_crater");
    public static final ResourceKey<DamageType> TECTONIC_CREST = createDamageTypeKey("traveloptics", "tectonic_crest");
    /**
     * Field names keep their mixed casing as they stand, and callers refer to these exact
     * identifiers, so renaming one means updating every use.
     */
    public static final ResourceKey<DamageType> blazing_aoe = createDamageTypeKey("cataclysm_spellbooks", "blazing_aoe");
    public static final ResourceKey<DamageType> scorched_earth_aoe = createDamageTypeKey("cataclysm_spellbooks", "scorched_earth_aoe");
    public static final ResourceKey<DamageType> ICE_MAGIC = createDamageTypeKey("irons_spellbooks", "ice_magic");
    public static final ResourceKey<DamageType> FROST_RUNE = createDamageTypeKey("apprenticecodex", "frost_rune");
    public static final ResourceKey<DamageType> LIGHTNING_MAGIC = createDamageTypeKey("irons_spellbooks", "lightning_magic");
    public static final ResourceKey<DamageType> SHOCK = createDamageTypeKey("apprenticecodex", "shock");
    public static final ResourceKey<DamageType> HOLY_MAGIC = createDamageTypeKey("irons_spellbooks", "holy_magic");
    public static final ResourceKey<DamageType> GRACED_RAIN = createDamageTypeKey("apprenticecodex", "graced_rain");
    public static final ResourceKey<DamageType> AUTO_TURRET = createDamageTypeKey("apprenticecodex", "auto_turret");
    public static final ResourceKey<DamageType> UNITE_LUNA = createDamageTypeKey("apprenticecodex", "unite_luna");
    public static final ResourceKey<DamageType> ENDER_MAGIC = createDamageTypeKey("irons_spellbooks", "ender_magic");
    public static final ResourceKey<DamageType> DRAGON_BREATH_POOL = createDamageTypeKey("irons_spellbooks", "dragon_breath_pool");
    /**
     * Paths may be long and contain several underscores; only the characters ResourceLocation
     * accepts are allowed.
     */
    public static final ResourceKey<DamageType> VOIDSTRIKE_REAPER_BONUS_DAMAGE = createDamageTypeKey("traveloptics", "voidstrike_reaper_bonus_damage");
    public static final ResourceKey<DamageType> VOID_UPPERCUT = createDamageTypeKey("traveloptics", "void_uppercut");
    public static final ResourceKey<DamageType> BLOOD_MAGIC = createDamageTypeKey("irons_spellbooks", "blood_magic");
    public static final ResourceKey<DamageType> HAUNTED_BONUS = createDamageTypeKey("apprenticecodex", "haunted_bonus");
    public static final ResourceKey<DamageType> EVOCATION_MAGIC = createDamageTypeKey("irons_spellbooks", "evocation_magic");
    public static final ResourceKey<DamageType> ELDRITCH_MAGIC = createDamageTypeKey("irons_spellbooks", "eldritch_magic");
    public static final ResourceKey<DamageType> REVERSAL = createDamageTypeKey("traveloptics", "reversal");
    public static final ResourceKey<DamageType> BLACKOUT = createDamageTypeKey("traveloptics", "blackout");
    public static final ResourceKey<DamageType> NATURE_MAGIC = createDamageTypeKey("irons_spellbooks", "nature_magic");
    public static final ResourceKey<DamageType> POISON_CLOUD = createDamageTypeKey("irons_spellbooks", "poison_cloud");
    public static final ResourceKey<DamageType> AERIAL_COLLAPSE = createDamageTypeKey("traveloptics", "aerial_collapse");
    public static final ResourceKey<DamageType> PRIMORDIAL_CREST = createDamageTypeKey("traveloptics", "primordial_crest");
    public static final ResourceKey<DamageType> sound_magic = createDamageTypeKey("familiarslib", "sound_magic");
    public static final ResourceKey<DamageType> AQUA_MAGIC = createDamageTypeKey("traveloptics", "aqua_magic");
    public static final ResourceKey<DamageType> EXTENDED_WATER_BOLT = createDamageTypeKey("traveloptics", "extended_water_bolt");
    /**
     * The three nullflare keys have distinct paths, so each is a separate key; a check against one
     * does not match the others.
     */
    public static final ResourceKey<DamageType> NULLFLARE_BLAST = createDamageTypeKey("traveloptics", "nullflare_blast");
    public static final ResourceKey<DamageType> NULLFLARE_FIRE = createDamageTypeKey("traveloptics", "nullflare_fire");
    public static final ResourceKey<DamageType> NULLFLARE_ICE = createDamageTypeKey("traveloptics", "nullflare_ice");
    public static final ResourceKey<DamageType> GEO_MAGIC = createDamageTypeKey("gtbcs_geomancy_plus", "geo_magic");
    public static final ResourceKey<DamageType> abyssal_magic = createDamageTypeKey("cataclysm_spellbooks", "abyssal_magic");
    public static final ResourceKey<DamageType> technomancy_magic = createDamageTypeKey("cataclysm_spellbooks", "technomancy_magic");
    public static final ResourceKey<DamageType> ARCANE_BEAM = createDamageTypeKey("apprenticecodex", "arcane_beam");
    public static final ResourceKey<DamageType> ARCANE_BLAST = createDamageTypeKey("apprenticecodex", "arcane_blast");
    /**
     * Key equality compares the whole namespace and path with no prefix matching, so
     * archer_multiple and archer_multiple_last on the next line never match each other.
     */
    public static final ResourceKey<DamageType> ARCHER_MULTIPLE = createDamageTypeKey("apprenticecodex", "archer_multiple");
    public static final ResourceKey<DamageType> ARCHER_MULTIPLE_LAST = createDamageTypeKey("apprenticecodex", "archer_multiple_last");
    public static final ResourceKey<DamageType> BREACHING_ENEMY = createDamageTypeKey("apprenticecodex", "breaching_enemy");
    public static final ResourceKey<DamageType> BULLET_STREAM = createDamageTypeKey("apprenticecodex", "bullet_stream");
    public static final ResourceKey<DamageType> COMMENCE_FIRE = createDamageTypeKey("apprenticecodex", "commence_fire");
    public static final ResourceKey<DamageType> COMPOUND_PHIAL = createDamageTypeKey("apprenticecodex", "compound_phial");
    public static final ResourceKey<DamageType> QUICK_ARMS = createDamageTypeKey("apprenticecodex", "quick_arms");
    public static final ResourceKey<DamageType> SILENT_ASSASSIN = createDamageTypeKey("apprenticecodex", "silent_assassin");
    public static final ResourceKey<DamageType> SKY_EDGE = createDamageTypeKey("apprenticecodex", "sky_edge");
    public static final ResourceKey<DamageType> TINY_LUMBERJACK = createDamageTypeKey("apprenticecodex", "tiny_lumberjack");
    public static final ResourceKey<DamageType> FLY_SWATTER = createDamageTypeKey("apprenticecodex", "fly_swatter");
    public static final ResourceKey<DamageType> FEATHER_RUSH = createDamageTypeKey("apprenticecodex", "feather_rush");
    public static final ResourceKey<DamageType> WORLD_FLATTER = createDamageTypeKey("apprenticecodex", "world_flatter");
    public static final ResourceKey<DamageType> SLASH_BLADE = createDamageTypeKey("apprenticecodex", "slash_blade");
    public static final ResourceKey<DamageType> MANTIS_LEAP = createDamageTypeKey("apprenticecodex", "mantis_leap");
    public static final ResourceKey<DamageType> PHALANX_CHARGE = createDamageTypeKey("apprenticecodex", "phalanx_charge");
    public static final ResourceKey<DamageType> HIGANBANA = createDamageTypeKey("apprenticecodex", "higanbana");
    public static final ResourceKey<DamageType> THERMAL_PROCESS = createDamageTypeKey("apprenticecodex", "thermal_process");
    public static final ResourceKey<DamageType> MOON_LIGHT = createDamageTypeKey("apprenticecodex", "moon_light");
    public static final ResourceKey<DamageType> PRECISION_JACK = createDamageTypeKey("apprenticecodex", "precision_jack");
    public static final ResourceKey<DamageType> GRIND_RUNNER = createDamageTypeKey("apprenticecodex", "grind_runner");
    public static final ResourceKey<DamageType> MANA_SLASH = createDamageTypeKey("apprenticecodex", "mana_slash");
    public static final ResourceKey<DamageType> HEALING_BLOOM = createDamageTypeKey("apprenticecodex", "healing_bloom");
    public static final ResourceKey<DamageType> TIRO_VOLLEY = createDamageTypeKey("apprenticecodex", "tiro_volley");
    public static final ResourceKey<DamageType> MAGIC_SPEAR = createDamageTypeKey("apprenticecodex", "magic_spear");
    public static final ResourceKey<DamageType> MYSTIC_SHIELD = createDamageTypeKey("apprenticecodex", "mystic_shield");
    public static final ResourceKey<DamageType> MANA_FORCE_BLADE = createDamageTypeKey("apprenticecodex", "mana_force_blade");
    /**
     * To add another damage type, declare a further constant through the same factory with the
     * registering mod's namespace and a lower-case path; appending it at the end keeps the
     * existing initialization order.
     */
    public static final ResourceKey<DamageType> wind_magic = createDamageTypeKey("wind_spellbooks", "wind_magic");
}
