/*
 * Declares every item of the mod as a RegistryObject in one DeferredRegister for the mine_fargo
 * namespace, which MineFargo attaches to the mod bus. Fields initialize top to bottom when the
 * class is first touched. Items tied to another mod go through item(), which registers them only
 * if MyGoUtil.isModLoaded accepts that mod id at that moment. Otherwise the field still holds a
 * handle under the same name that never receives an item. The Ores, Nature, Entity and
 * Supernatural groups and the Soul of Inolia register without a gate. Items without their own
 * class come from tooltipItem, one new TooltipItem per registered name.
 */
package com.zaldator.mine_fargo.Register;

import com.zaldator.mine_fargo.Item.AlexsCaves.AbyssalChasmSoulStoneItem;
import com.zaldator.mine_fargo.Item.AlexsCaves.CandyCavitySoulStoneItem;
import com.zaldator.mine_fargo.Item.AlexsCaves.ForlornSoulStoneItem;
import com.zaldator.mine_fargo.Item.AlexsCaves.MagneticSoulStoneItem;
import com.zaldator.mine_fargo.Item.AlexsCaves.PrimitiveSoulStoneItem;
import com.zaldator.mine_fargo.Item.AlexsCaves.ToxicSoulStoneItem;
import com.zaldator.mine_fargo.Item.Ars.SirenSoulStoneItem;
import com.zaldator.mine_fargo.Item.Ars.StarbuncleSoulStoneItem;
import com.zaldator.mine_fargo.Item.Ars.WhirlisprigSoulStoneItem;
import com.zaldator.mine_fargo.Item.Ars.WildenSoulStoneItem;
import com.zaldator.mine_fargo.Item.Ars.WixieSoulStoneItem;
import com.zaldator.mine_fargo.Item.Botania.ElementiumSoulStoneItem;
import com.zaldator.mine_fargo.Item.Botania.GaiaSoulStoneItem;
import com.zaldator.mine_fargo.Item.Botania.ManasteelSoulStoneItem;
import com.zaldator.mine_fargo.Item.Botania.TerrasteelSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.AncientRemnantSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.EnderGuardianSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.IgnisSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.MaledictusSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.NetheriteMonstrositySoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.ScyllaSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.TheHarbingerSoulStoneItem;
import com.zaldator.mine_fargo.Item.Cataclysm.TheLeviathanSoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.AndesiteAlloySoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.BrassSoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.CardboardSoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.RoseQuartzSoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.SturdySheetSoulStoneItem;
import com.zaldator.mine_fargo.Item.Create.ZincSoulStoneItem;
import com.zaldator.mine_fargo.Item.EnigmaticLegacy.AbyssSoulStoneItem;
import com.zaldator.mine_fargo.Item.EnigmaticLegacy.CursesSoulStoneItem;
import com.zaldator.mine_fargo.Item.EnigmaticLegacy.EtheriumSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.ApostleSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.EnderKeeperSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.MinisterSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.NetherApostleSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.RedstoneMonstrositySoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Entity.VizierSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.BrewSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.EctoplasmSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.EscortSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.GoetyDarkSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.GoetyFocusSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.LegionSoulStoneItem;
import com.zaldator.mine_fargo.Item.Goety.Item.OrderAboutSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.DragonBoneSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.FireDragonBloodSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.FireDragonSteelSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.IceDragonBloodSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.IceDragonSteelSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.LightningDragonBloodSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Dragon.LightningDragonSteelSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.CyclopsSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.DeathWormSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.GorgonSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.HippocampusSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.IAFHydraSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.IAFSirenSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.SeaSerpentSoulStoneItem;
import com.zaldator.mine_fargo.Item.IceAndFire.Entity.TrollSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.AquaSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.BloodSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.EldritchSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.NatureSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.SoundSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.Iron.SpiritMediumshipSectSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Complements.EterniumComplementsSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Complements.PoseiditeComplementsSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Complements.SculkiumComplementsSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Complements.ShulkerateComplementsSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Complements.TotemicComplementsSoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Hostility.ResistanceHostilitySoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Hostility.UltraHostilitySoulStoneItem;
import com.zaldator.mine_fargo.Item.L2.Hostility.ZoneHostilitySoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity.DuneSentinelSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity.EndersentSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity.LavaEaterSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity.OvergrownColossusSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity.ShulkerMimicSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters.AncientGuardianSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters.CloudGolemSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters.FrostbittenGolemSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters.PosessedPaladinSoulStoneItem;
import com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters.SkeletosaurusSoulStoneItem;
import com.zaldator.mine_fargo.Item.Malum.ArcanaSoulStoneItem;
import com.zaldator.mine_fargo.Item.MeetFight.AnteSoulStoneItem;
import com.zaldator.mine_fargo.Item.MeetFight.FossilSoulStoneItem;
import com.zaldator.mine_fargo.Item.MeetFight.PhantoplasmSoulStoneItem;
import com.zaldator.mine_fargo.Item.MeetFight.VioletSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.AnimalSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.AquaticSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.ArthropodSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.BlazeSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.DeathSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Entity.WingSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.EnderSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.ForestSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.LavaSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.LushSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.MushroomSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.NetherSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.OceanSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Nature.SnowSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.CoalSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.CopperSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.EmeraldSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.GoldSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.IronSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.LapisLazuliSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.NetheriteSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Ores.RedstoneSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.AnchorSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.EnchantedGoldenAppleSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.HazardSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.MagnetSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.MendingSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.TheSeaSoulStoneItem;
import com.zaldator.mine_fargo.Item.MineCraft.Supernatural.UndyingSoulStoneItem;
import com.zaldator.mine_fargo.Item.Solo.FarmerDelightSoulStoneItem;
import com.zaldator.mine_fargo.Item.Solo.NeptuniumSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.EnvySinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.GluttonySinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.GreedSinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.LustSinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.PrideSinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.SlothSinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.SonsOfSins.WrathSinsSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.AmmoSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.HandgunSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.HeavyMachineGunSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.MachineGunSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.RifleSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.ShotgunSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.SniperRifleSoulStoneItem;
import com.zaldator.mine_fargo.Item.Tacz.SubmachineGunSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.AlphaYetiSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.FortificationSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.KnightPhantomSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.LifedrainSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.MinoshroomSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.NagaSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.SnowQueenSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.TwilightForest.FieryIronSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.TwilightForest.FluffyCloudSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.TwilightForest.IronwoodSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.TwilightForest.QuestRamSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.TwilightHydraSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.UrGhastSoulStoneItem;
import com.zaldator.mine_fargo.Item.Twilight.ZombieScepterSoulStoneItem;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MyGoItemRegister {
    /**
     * Must stay first: static fields initialize top to bottom and every field below calls ITEMS,
     * so moving this lower would leave it null while they initialize. Names within it must be
     * unique, since a second register call with the same name fails.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mine_fargo");

    // Ores
    public static final RegistryObject<Item> CoalSoulStone = ITEMS.register("coal_soul_stone", CoalSoulStoneItem::new);
    /**
     * Ungated, like the rest of the Ores group, so it exists in every installation whatever other
     * mods are present.
     */
    public static final RegistryObject<Item> CopperSoulStone = ITEMS.register("copper_soul_stone", CopperSoulStoneItem::new);
    /**
     * The constructor reference is run by the register during item registration, not here at class
     * initialization. Until then get() has no value.
     */
    public static final RegistryObject<Item> EmeraldSoulStone = ITEMS.register("emerald_soul_stone", EmeraldSoulStoneItem::new);
    /**
     * Holding the RegistryObject rather than the Item lets this field exist before the item is
     * built.
     */
    public static final RegistryObject<Item> GoldSoulStone = ITEMS.register("gold_soul_stone", GoldSoulStoneItem::new);
    /**
     * Its name differs from ironwood_soul_stone and from the Iron package stones, as registry
     * names within ITEMS must.
     */
    public static final RegistryObject<Item> IronSoulStone = ITEMS.register("iron_soul_stone", IronSoulStoneItem::new);
    /**
     * Ungated, so get() yields an item once item registration has finished.
     */
    public static final RegistryObject<Item> LapisLazuliSoulStone = ITEMS.register("lapis_lazuli_soul_stone", LapisLazuliSoulStoneItem::new);
    /**
     * Distinct from netherite_monstrosity_soul_stone, the cataclysm stone declared further down.
     */
    public static final RegistryObject<Item> NetheriteSoulStone = ITEMS.register("netherite_soul_stone", NetheriteSoulStoneItem::new);
    /**
     * Distinct from redstone_monstrosity_soul_stone, which exists only when goety passes the gate.
     */
    public static final RegistryObject<Item> RedstoneSoulStone = ITEMS.register("redstone_soul_stone", RedstoneSoulStoneItem::new);

    // Nature
    public static final RegistryObject<Item> EnderSoulStone = ITEMS.register("ender_soul_stone", EnderSoulStoneItem::new);
    /**
     * Nature group: ungated like Ores, so these stones exist regardless of installed mods.
     */
    public static final RegistryObject<Item> ForestSoulStone = ITEMS.register("forest_soul_stone", ForestSoulStoneItem::new);
    /**
     * Name kept apart from lava_eater_soul_stone of the legendary_monsters group.
     */
    public static final RegistryObject<Item> LavaSoulStone = ITEMS.register("lava_soul_stone", LavaSoulStoneItem::new);
    public static final RegistryObject<Item> LushSoulStone = ITEMS.register("lush_soul_stone", LushSoulStoneItem::new);
    public static final RegistryObject<Item> MushroomSoulStone = ITEMS.register("mushroom_soul_stone", MushroomSoulStoneItem::new);
    /**
     * Distinct from nether_apostle_soul_stone, the goety stone.
     */
    public static final RegistryObject<Item> NetherSoulStone = ITEMS.register("nether_soul_stone", NetherSoulStoneItem::new);
    public static final RegistryObject<Item> OceanSoulStone = ITEMS.register("ocean_soul_stone", OceanSoulStoneItem::new);
    /**
     * Distinct from snow_queen_soul_stone, which needs twilightforest.
     */
    public static final RegistryObject<Item> SnowSoulStone = ITEMS.register("snow_soul_stone", SnowSoulStoneItem::new);

    // Entity
    public static final RegistryObject<Item> AnimalSoulStone = ITEMS.register("animal_soul_stone", AnimalSoulStoneItem::new);
    /**
     * Entity group: also ungated, and none of these depend on isModLoaded.
     */
    public static final RegistryObject<Item> AquaticSoulStone = ITEMS.register("aquatic_soul_stone", AquaticSoulStoneItem::new);
    public static final RegistryObject<Item> ArthropodSoulStone = ITEMS.register("arthropod_soul_stone", ArthropodSoulStoneItem::new);
    /**
     * Shares no registry name with blaze_cake_soul_stone, which is a create-gated TooltipItem.
     */
    public static final RegistryObject<Item> BlazeSoulStone = ITEMS.register("blaze_soul_stone", BlazeSoulStoneItem::new);
    /**
     * Kept apart from death_worm_soul_stone, the iceandfire stone.
     */
    public static final RegistryObject<Item> DeathSoulStone = ITEMS.register("death_soul_stone", DeathSoulStoneItem::new);
    public static final RegistryObject<Item> WingSoulStone = ITEMS.register("wing_soul_stone", WingSoulStoneItem::new);

    // Supernatural
    public static final RegistryObject<Item> AnchorSoulStone = ITEMS.register("anchor_soul_stone", AnchorSoulStoneItem::new);
    /**
     * Supernatural group: the last block of ungated stones before the gated ones begin.
     */
    public static final RegistryObject<Item> EnchantedGoldenAppleSoulStone = ITEMS.register("enchanted_golden_apple_soul_stone", EnchantedGoldenAppleSoulStoneItem::new);
    public static final RegistryObject<Item> HazardSoulStone = ITEMS.register("hazard_soul_stone", HazardSoulStoneItem::new);
    /**
     * Distinct from magnetic_soul_stone, the alexscaves stone further down.
     */
    public static final RegistryObject<Item> MagnetSoulStone = ITEMS.register("magnet_soul_stone", MagnetSoulStoneItem::new);
    public static final RegistryObject<Item> MendingSoulStone = ITEMS.register("mending_soul_stone", MendingSoulStoneItem::new);
    public static final RegistryObject<Item> TheSeaSoulStone = ITEMS.register("the_sea_soul_stone", TheSeaSoulStoneItem::new);
    public static final RegistryObject<Item> UndyingSoulStone = ITEMS.register("undying_soul_stone", UndyingSoulStoneItem::new);

    // iceandfire
    public static final RegistryObject<Item> CyclopsSoulStone = item("cyclops_soul_stone", "iceandfire", CyclopsSoulStoneItem::new);
    /**
     * Gated fields start with this group and go through item(), so the mod id decides whether the
     * name is registered or left as an empty handle. The Soul of Inolia further down is the one
     * later field registered directly.
     */
    public static final RegistryObject<Item> DeathWormSoulStone = item("death_worm_soul_stone", "iceandfire", DeathWormSoulStoneItem::new);
    /**
     * Shares the iceandfire gate with its whole group, so blacklisting that id removes all fifteen
     * at once.
     */
    public static final RegistryObject<Item> GorgonSoulStone = item("gorgon_soul_stone", "iceandfire", GorgonSoulStoneItem::new);
    public static final RegistryObject<Item> HippocampusSoulStone = item("hippocampus_soul_stone", "iceandfire", HippocampusSoulStoneItem::new);
    /**
     * The iaf_ prefix keeps this name apart from twilight_hydra_soul_stone.
     */
    public static final RegistryObject<Item> IAFHydraSoulStone = item("iaf_hydra_soul_stone", "iceandfire", IAFHydraSoulStoneItem::new);
    /**
     * The iaf_ prefix keeps this name apart from siren_soul_stone of the ars_nouveau group, so
     * both can be registered together.
     */
    public static final RegistryObject<Item> IAFSirenSoulStone = item("iaf_siren_soul_stone", "iceandfire", IAFSirenSoulStoneItem::new);
    public static final RegistryObject<Item> SeaSerpentSoulStone = item("sea_serpent_soul_stone", "iceandfire", SeaSerpentSoulStoneItem::new);
    public static final RegistryObject<Item> TrollSoulStone = item("troll_soul_stone", "iceandfire", TrollSoulStoneItem::new);
    /**
     * The dragon stones share the iceandfire gate with the creature stones above, even though
     * their classes sit in a separate package.
     */
    public static final RegistryObject<Item> DragonBoneSoulStone = item("dragon_bone_soul_stone", "iceandfire", DragonBoneSoulStoneItem::new);
    /**
     * Without iceandfire the supplier is never called, so no FireDragonBloodSoulStoneItem is
     * constructed.
     */
    public static final RegistryObject<Item> FireDragonBloodSoulStone = item("fire_dragon_blood_soul_stone", "iceandfire", FireDragonBloodSoulStoneItem::new);
    public static final RegistryObject<Item> FireDragonSteelSoulStone = item("fire_dragon_steel_soul_stone", "iceandfire", FireDragonSteelSoulStoneItem::new);
    public static final RegistryObject<Item> IceDragonBloodSoulStone = item("ice_dragon_blood_soul_stone", "iceandfire", IceDragonBloodSoulStoneItem::new);
    /**
     * When the gate fails, isPresent() on this handle reports false and get() fails.
     */
    public static final RegistryObject<Item> IceDragonSteelSoulStone = item("ice_dragon_steel_soul_stone", "iceandfire", IceDragonSteelSoulStoneItem::new);
    public static final RegistryObject<Item> LightningDragonBloodSoulStone = item("lightning_dragon_blood_soul_stone", "iceandfire", LightningDragonBloodSoulStoneItem::new);
    public static final RegistryObject<Item> LightningDragonSteelSoulStone = item("lightning_dragon_steel_soul_stone", "iceandfire", LightningDragonSteelSoulStoneItem::new);

    // cataclysm
    public static final RegistryObject<Item> AncientRemnantSoulStone = item("ancient_remnant_soul_stone", "cataclysm", AncientRemnantSoulStoneItem::new);
    /**
     * Gated on cataclysm. As with every gated field, the decision is fixed at class
     * initialization.
     */
    public static final RegistryObject<Item> EnderGuardianSoulStone = item("ender_guardian_soul_stone", "cataclysm", EnderGuardianSoulStoneItem::new);
    public static final RegistryObject<Item> IgnisSoulStone = item("ignis_soul_stone", "cataclysm", IgnisSoulStoneItem::new);
    public static final RegistryObject<Item> MaledictusSoulStone = item("maledictus_soul_stone", "cataclysm", MaledictusSoulStoneItem::new);
    /**
     * Name distinct from netherite_soul_stone of the Ores group.
     */
    public static final RegistryObject<Item> NetheriteMonstrositySoulStone = item("netherite_monstrosity_soul_stone", "cataclysm", NetheriteMonstrositySoulStoneItem::new);
    public static final RegistryObject<Item> ScyllaSoulStone = item("scylla_soul_stone", "cataclysm", ScyllaSoulStoneItem::new);
    public static final RegistryObject<Item> TheHarbingerSoulStone = item("the_harbinger_soul_stone", "cataclysm", TheHarbingerSoulStoneItem::new);
    /**
     * Last of the eight stones sharing the cataclysm gate.
     */
    public static final RegistryObject<Item> TheLeviathanSoulStone = item("the_leviathan_soul_stone", "cataclysm", TheLeviathanSoulStoneItem::new);

    // tacz
    public static final RegistryObject<Item> AmmoSoulStone = item("ammo_soul_stone", "tacz", AmmoSoulStoneItem::new);
    /**
     * One of eight stones gated on tacz.
     */
    public static final RegistryObject<Item> HandgunSoulStone = item("handgun_soul_stone", "tacz", HandgunSoulStoneItem::new);
    public static final RegistryObject<Item> HeavyMachineGunSoulStone = item("heavy_machine_gun_soul_stone", "tacz", HeavyMachineGunSoulStoneItem::new);
    public static final RegistryObject<Item> MachineGunSoulStone = item("machine_gun_soul_stone", "tacz", MachineGunSoulStoneItem::new);
    public static final RegistryObject<Item> RifleSoulStone = item("rifle_soul_stone", "tacz", RifleSoulStoneItem::new);
    public static final RegistryObject<Item> ShotgunSoulStone = item("shotgun_soul_stone", "tacz", ShotgunSoulStoneItem::new);
    public static final RegistryObject<Item> SniperRifleSoulStone = item("sniper_rifle_soul_stone", "tacz", SniperRifleSoulStoneItem::new);
    public static final RegistryObject<Item> SubmachineGunSoulStone = item("submachine_gun_soul_stone", "tacz", SubmachineGunSoulStoneItem::new);

    // l2complements
    public static final RegistryObject<Item> EterniumComplementsSoulStone = item("eternium_complements_soul_stone", "l2complements", EterniumComplementsSoulStoneItem::new);
    /**
     * Gated on l2complements, separately from l2hostility below, so either mod can be present
     * alone.
     */
    public static final RegistryObject<Item> PoseiditeComplementsSoulStone = item("poseidite_complements_soul_stone", "l2complements", PoseiditeComplementsSoulStoneItem::new);
    public static final RegistryObject<Item> SculkiumComplementsSoulStone = item("sculkium_complements_soul_stone", "l2complements", SculkiumComplementsSoulStoneItem::new);
    public static final RegistryObject<Item> ShulkerateComplementsSoulStone = item("shulkerate_complements_soul_stone", "l2complements", ShulkerateComplementsSoulStoneItem::new);
    public static final RegistryObject<Item> TotemicComplementsSoulStone = item("totemic_complements_soul_stone", "l2complements", TotemicComplementsSoulStoneItem::new);

    // l2hostility
    public static final RegistryObject<Item> ResistanceHostilitySoulStone = item("resistance_hostility_soul_stone", "l2hostility", ResistanceHostilitySoulStoneItem::new);
    /**
     * Depends on the l2hostility id only.
     */
    public static final RegistryObject<Item> UltraHostilitySoulStone = item("ultra_hostility_soul_stone", "l2hostility", UltraHostilitySoulStoneItem::new);
    public static final RegistryObject<Item> ZoneHostilitySoulStone = item("zone_hostility_soul_stone", "l2hostility", ZoneHostilitySoulStoneItem::new);

    // traveloptics
    public static final RegistryObject<Item> AquaSectSoulStone = item("aqua_sect_soul_stone", "traveloptics", AquaSectSoulStoneItem::new);

    // irons_spellbooks
    public static final RegistryObject<Item> BloodSectSoulStone = item("blood_sect_soul_stone", "irons_spellbooks", BloodSectSoulStoneItem::new);
    /**
     * Sits in the Iron package beside AquaSectSoulStone, but that stone is gated on traveloptics,
     * not irons_spellbooks.
     */
    public static final RegistryObject<Item> EldritchSectSoulStone = item("eldritch_sect_soul_stone", "irons_spellbooks", EldritchSectSoulStoneItem::new);
    /**
     * Gated on irons_spellbooks, the same id under which MineFargo registers IronTick and
     * EsotericSectEvent.
     */
    public static final RegistryObject<Item> NatureSectSoulStone = item("nature_sect_soul_stone", "irons_spellbooks", NatureSectSoulStoneItem::new);
    public static final RegistryObject<Item> SoundSectSoulStone = item("sound_sect_soul_stone", "irons_spellbooks", SoundSectSoulStoneItem::new);

    // spirit_mediumship_spell
    public static final RegistryObject<Item> SpiritMediumshipSectSoulStone = item("spirit_mediumship_sect_soul_stone", "spirit_mediumship_spell", SpiritMediumshipSectSoulStoneItem::new);

    // esoteric_spell
    public static final RegistryObject<Item> EsotericSectSoulStone = item("esoteric_sect_soul_stone", "esoteric_spell", MyGoItemRegister::tooltipItem);

    // botania
    public static final RegistryObject<Item> ElementiumSoulStone = item("elementium_soul_stone", "botania", ElementiumSoulStoneItem::new);
    /**
     * With botania absent or blacklisted, the handle for this name stays empty.
     */
    public static final RegistryObject<Item> GaiaSoulStone = item("gaia_soul_stone", "botania", GaiaSoulStoneItem::new);
    public static final RegistryObject<Item> ManasteelSoulStone = item("manasteel_soul_stone", "botania", ManasteelSoulStoneItem::new);
    public static final RegistryObject<Item> TerrasteelSoulStone = item("terrasteel_soul_stone", "botania", TerrasteelSoulStoneItem::new);

    // legendary_monsters
    public static final RegistryObject<Item> AncientGuardianSoulStone = item("ancient_guardian_soul_stone", "legendary_monsters", AncientGuardianSoulStoneItem::new);
    /**
     * Ten stones share the legendary_monsters gate, though their classes sit in two packages.
     */
    public static final RegistryObject<Item> CloudGolemSoulStone = item("cloud_golem_soul_stone", "legendary_monsters", CloudGolemSoulStoneItem::new);
    public static final RegistryObject<Item> FrostbittenGolemSoulStone = item("frostbitten_golem_soul_stone", "legendary_monsters", FrostbittenGolemSoulStoneItem::new);
    /**
     * The registry name keeps the spelling posessed; changing that string changes the item id.
     */
    public static final RegistryObject<Item> PosessedPaladinSoulStone = item("posessed_paladin_soul_stone", "legendary_monsters", PosessedPaladinSoulStoneItem::new);
    public static final RegistryObject<Item> SkeletosaurusSoulStone = item("skeletosaurus_soul_stone", "legendary_monsters", SkeletosaurusSoulStoneItem::new);
    public static final RegistryObject<Item> DuneSentinelSoulStone = item("dune_sentinel_soul_stone", "legendary_monsters", DuneSentinelSoulStoneItem::new);
    public static final RegistryObject<Item> EndersentSoulStone = item("endersent_soul_stone", "legendary_monsters", EndersentSoulStoneItem::new);
    /**
     * Distinct from lava_soul_stone, the ungated Nature stone.
     */
    public static final RegistryObject<Item> LavaEaterSoulStone = item("lava_eater_soul_stone", "legendary_monsters", LavaEaterSoulStoneItem::new);
    public static final RegistryObject<Item> OvergrownColossusSoulStone = item("overgrown_colossus_soul_stone", "legendary_monsters", OvergrownColossusSoulStoneItem::new);
    public static final RegistryObject<Item> ShulkerMimicSoulStone = item("shulker_mimic_soul_stone", "legendary_monsters", ShulkerMimicSoulStoneItem::new);

    // malum
    public static final RegistryObject<Item> ArcanaSoulStone = item("arcana_soul_stone", "malum", ArcanaSoulStoneItem::new);
    /**
     * Has no dedicated class: tooltipItem builds it, so it differs from other TooltipItem stones
     * only by registry name and identity.
     */
    public static final RegistryObject<Item> TaintedSoulStone = item("tainted_soul_stone", "malum", MyGoItemRegister::tooltipItem);
    /**
     * Also a TooltipItem. Code that needs this stone must compare against this field's get(),
     * since all such items share one class.
     */
    public static final RegistryObject<Item> VoidTabletSoulStone = item("void_tablet_soul_stone", "malum", MyGoItemRegister::tooltipItem);

    // goety
    public static final RegistryObject<Item> ApostleSoulStone = item("apostle_soul_stone", "goety", ApostleSoulStoneItem::new);
    /**
     * Gated on goety, the id MineFargo also uses for GoetyHurtEvent; goetyawaken plays no part
     * here.
     */
    public static final RegistryObject<Item> EnderKeeperSoulStone = item("ender_keeper_soul_stone", "goety", EnderKeeperSoulStoneItem::new);
    public static final RegistryObject<Item> MinisterSoulStone = item("minister_soul_stone", "goety", MinisterSoulStoneItem::new);
    /**
     * Distinct from nether_soul_stone of the Nature group.
     */
    public static final RegistryObject<Item> NetherApostleSoulStone = item("nether_apostle_soul_stone", "goety", NetherApostleSoulStoneItem::new);
    /**
     * Distinct from redstone_soul_stone of the Ores group.
     */
    public static final RegistryObject<Item> RedstoneMonstrositySoulStone = item("redstone_monstrosity_soul_stone", "goety", RedstoneMonstrositySoulStoneItem::new);
    public static final RegistryObject<Item> VizierSoulStone = item("vizier_soul_stone", "goety", VizierSoulStoneItem::new);
    public static final RegistryObject<Item> BrewSoulStone = item("brew_soul_stone", "goety", BrewSoulStoneItem::new);
    public static final RegistryObject<Item> EctoplasmSoulStone = item("ectoplasm_soul_stone", "goety", EctoplasmSoulStoneItem::new);
    public static final RegistryObject<Item> EscortSoulStone = item("escort_soul_stone", "goety", EscortSoulStoneItem::new);
    public static final RegistryObject<Item> GoetyDarkSoulStone = item("goety_dark_soul_stone", "goety", GoetyDarkSoulStoneItem::new);
    public static final RegistryObject<Item> GoetyFocusSoulStone = item("goety_focus_soul_stone", "goety", GoetyFocusSoulStoneItem::new);
    public static final RegistryObject<Item> LegionSoulStone = item("legion_soul_stone", "goety", LegionSoulStoneItem::new);
    public static final RegistryObject<Item> OrderAboutSoulStone = item("order_about_soul_stone", "goety", OrderAboutSoulStoneItem::new);
    /**
     * A TooltipItem gated on goety. Its name lacks the soul_stone suffix used by every other
     * field.
     */
    public static final RegistryObject<Item> SoulOfGoetyItem = item("soul_of_goety_item", "goety", MyGoItemRegister::tooltipItem);

    // farmersdelight
    public static final RegistryObject<Item> FarmerDelightSoulStone = item("farmer_delight_soul_stone", "farmersdelight", FarmerDelightSoulStoneItem::new);

    // aquaculture
    public static final RegistryObject<Item> NeptuniumSoulStone = item("neptunium_soul_stone", "aquaculture", NeptuniumSoulStoneItem::new);

    // Soul of Inolia
    public static final RegistryObject<Item> SoulOfInolia = ITEMS.register("soul_of_inolia", MyGoItemRegister::tooltipItem);

    // enigmaticlegacy
    public static final RegistryObject<Item> AbyssSoulStone = item("abyss_soul_stone", "enigmaticlegacy", AbyssSoulStoneItem::new);
    /**
     * Depends only on the enigmaticlegacy id.
     */
    public static final RegistryObject<Item> CursesSoulStone = item("curses_soul_stone", "enigmaticlegacy", CursesSoulStoneItem::new);
    public static final RegistryObject<Item> EtheriumSoulStone = item("etherium_soul_stone", "enigmaticlegacy", EtheriumSoulStoneItem::new);

    // twilightforest
    public static final RegistryObject<Item> AlphaYetiSoulStone = item("alpha_yeti_soul_stone", "twilightforest", AlphaYetiSoulStoneItem::new);
    /**
     * Twilight stones in both packages, including the four in the TwilightForest subpackage, share
     * the twilightforest gate.
     */
    public static final RegistryObject<Item> FortificationSoulStone = item("fortification_soul_stone", "twilightforest", FortificationSoulStoneItem::new);
    public static final RegistryObject<Item> KnightPhantomSoulStone = item("knight_phantom_soul_stone", "twilightforest", KnightPhantomSoulStoneItem::new);
    public static final RegistryObject<Item> LifedrainSoulStone = item("lifedrain_soul_stone", "twilightforest", LifedrainSoulStoneItem::new);
    public static final RegistryObject<Item> MinoshroomSoulStone = item("minoshroom_soul_stone", "twilightforest", MinoshroomSoulStoneItem::new);
    public static final RegistryObject<Item> NagaSoulStone = item("naga_soul_stone", "twilightforest", NagaSoulStoneItem::new);
    public static final RegistryObject<Item> SnowQueenSoulStone = item("snow_queen_soul_stone", "twilightforest", SnowQueenSoulStoneItem::new);
    /**
     * Name kept apart from iaf_hydra_soul_stone by its twilight_ prefix.
     */
    public static final RegistryObject<Item> TwilightHydraSoulStone = item("twilight_hydra_soul_stone", "twilightforest", TwilightHydraSoulStoneItem::new);
    public static final RegistryObject<Item> UrGhastSoulStone = item("ur_ghast_soul_stone", "twilightforest", UrGhastSoulStoneItem::new);
    public static final RegistryObject<Item> ZombieScepterSoulStone = item("zombie_scepter_soul_stone", "twilightforest", ZombieScepterSoulStoneItem::new);
    /**
     * A TooltipItem under the twilightforest gate, so behaviour tied to it has to compare by
     * identity against this field.
     */
    public static final RegistryObject<Item> TwilightLichSoulStone = item("twilight_lich_soul_stone", "twilightforest", MyGoItemRegister::tooltipItem);
    public static final RegistryObject<Item> FieryIronSoulStone = item("fiery_iron_soul_stone", "twilightforest", FieryIronSoulStoneItem::new);
    public static final RegistryObject<Item> FluffyCloudSoulStone = item("fluffy_cloud_soul_stone", "twilightforest", FluffyCloudSoulStoneItem::new);
    /**
     * Distinct from iron_soul_stone despite the shared word.
     */
    public static final RegistryObject<Item> IronwoodSoulStone = item("ironwood_soul_stone", "twilightforest", IronwoodSoulStoneItem::new);
    public static final RegistryObject<Item> QuestRamSoulStone = item("quest_ram_soul_stone", "twilightforest", QuestRamSoulStoneItem::new);
    /**
     * Last twilightforest field; sixteen names hang on that one mod id.
     */
    public static final RegistryObject<Item> SteeleafSoulStone = item("steeleaf_soul_stone", "twilightforest", MyGoItemRegister::tooltipItem);

    // ars_nouveau
    public static final RegistryObject<Item> SirenSoulStone = item("siren_soul_stone", "ars_nouveau", SirenSoulStoneItem::new);
    /**
     * One of five stones gated on ars_nouveau. The group includes siren_soul_stone, which is
     * distinct from iaf_siren_soul_stone.
     */
    public static final RegistryObject<Item> StarbuncleSoulStone = item("starbuncle_soul_stone", "ars_nouveau", StarbuncleSoulStoneItem::new);
    public static final RegistryObject<Item> WhirlisprigSoulStone = item("whirlisprig_soul_stone", "ars_nouveau", WhirlisprigSoulStoneItem::new);
    public static final RegistryObject<Item> WildenSoulStone = item("wilden_soul_stone", "ars_nouveau", WildenSoulStoneItem::new);
    public static final RegistryObject<Item> WixieSoulStone = item("wixie_soul_stone", "ars_nouveau", WixieSoulStoneItem::new);

    // create
    public static final RegistryObject<Item> AndesiteAlloySoulStone = item("andesite_alloy_soul_stone", "create", AndesiteAlloySoulStoneItem::new);
    /**
     * Gated on create, the same id that gates CreateTickEvent and CreateRightBlockEvent in
     * MineFargo, so these items and those handlers appear together.
     */
    public static final RegistryObject<Item> BrassSoulStone = item("brass_soul_stone", "create", BrassSoulStoneItem::new);
    public static final RegistryObject<Item> CardboardSoulStone = item("cardboard_soul_stone", "create", CardboardSoulStoneItem::new);
    public static final RegistryObject<Item> RoseQuartzSoulStone = item("rose_quartz_soul_stone", "create", RoseQuartzSoulStoneItem::new);
    public static final RegistryObject<Item> SturdySheetSoulStone = item("sturdy_sheet_soul_stone", "create", SturdySheetSoulStoneItem::new);
    public static final RegistryObject<Item> ZincSoulStone = item("zinc_soul_stone", "create", ZincSoulStoneItem::new);
    /**
     * A TooltipItem, unrelated by registry name to blaze_soul_stone of the Entity group.
     */
    public static final RegistryObject<Item> BlazeCakeSoulStone = item("blaze_cake_soul_stone", "create", MyGoItemRegister::tooltipItem);

    // meetyourfight
    public static final RegistryObject<Item> AnteSoulStone = item("ante_soul_stone", "meetyourfight", AnteSoulStoneItem::new);
    /**
     * Gated on meetyourfight while the package is named MeetFight; only the gate string counts.
     */
    public static final RegistryObject<Item> FossilSoulStone = item("fossil_soul_stone", "meetyourfight", FossilSoulStoneItem::new);
    public static final RegistryObject<Item> PhantoplasmSoulStone = item("phantoplasm_soul_stone", "meetyourfight", PhantoplasmSoulStoneItem::new);
    public static final RegistryObject<Item> VioletSoulStone = item("violet_soul_stone", "meetyourfight", VioletSoulStoneItem::new);

    // sons_of_sins
    public static final RegistryObject<Item> EnvySinsSoulStone = item("envy_sins_soul_stone", "sons_of_sins", EnvySinsSoulStoneItem::new);
    /**
     * Seven stones share the sons_of_sins gate.
     */
    public static final RegistryObject<Item> GluttonySinsSoulStone = item("gluttony_sins_soul_stone", "sons_of_sins", GluttonySinsSoulStoneItem::new);
    public static final RegistryObject<Item> GreedSinsSoulStone = item("greed_sins_soul_stone", "sons_of_sins", GreedSinsSoulStoneItem::new);
    public static final RegistryObject<Item> LustSinsSoulStone = item("lust_sins_soul_stone", "sons_of_sins", LustSinsSoulStoneItem::new);
    public static final RegistryObject<Item> PrideSinsSoulStone = item("pride_sins_soul_stone", "sons_of_sins", PrideSinsSoulStoneItem::new);
    public static final RegistryObject<Item> SlothSinsSoulStone = item("sloth_sins_soul_stone", "sons_of_sins", SlothSinsSoulStoneItem::new);
    public static final RegistryObject<Item> WrathSinsSoulStone = item("wrath_sins_soul_stone", "sons_of_sins", WrathSinsSoulStoneItem::new);

    // alexscaves
    public static final RegistryObject<Item> AbyssalChasmSoulStone = item("abyssal_chasm_soul_stone", "alexscaves", AbyssalChasmSoulStoneItem::new);
    /**
     * Depends only on the alexscaves id.
     */
    public static final RegistryObject<Item> CandyCavitySoulStone = item("candy_cavity_soul_stone", "alexscaves", CandyCavitySoulStoneItem::new);
    public static final RegistryObject<Item> ForlornSoulStone = item("forlorn_soul_stone", "alexscaves", ForlornSoulStoneItem::new);
    /**
     * Distinct from magnet_soul_stone of the Supernatural group.
     */
    public static final RegistryObject<Item> MagneticSoulStone = item("magnetic_soul_stone", "alexscaves", MagneticSoulStoneItem::new);
    public static final RegistryObject<Item> PrimitiveSoulStone = item("primitive_soul_stone", "alexscaves", PrimitiveSoulStoneItem::new);
    public static final RegistryObject<Item> ToxicSoulStone = item("toxic_soul_stone", "alexscaves", ToxicSoulStoneItem::new);

    // a stone of another mod registers only while that mod is loaded and not blacklisted; else its name stays unregistered
    private static RegistryObject<Item> item(String name, String modid, Supplier<Item> item) {
        // Checked once per field during class initialization. A blacklist change afterwards does
        // not add or remove items within the same run.
        if (MyGoUtil.isModLoaded(modid)) {
            // Only this branch hands the supplier to ITEMS, so an item constructor runs only for
            // mods that are loaded and not blacklisted.
            return ITEMS.register(name, item);
        }
        // A handle bound to the same mine_fargo name in the item registry. Since nothing here
        // registers that name, it finds no item: isPresent() is false and get() fails. Callers of
        // gated fields must check isPresent() or the gate before get().
        return RegistryObject.create(new ResourceLocation("mine_fargo", name), ForgeRegistries.ITEMS);
    }

    /**
     * Factory for stones without their own class. Each call returns a new TooltipItem, so every
     * name registered with it gets its own instance, told apart only by identity and registry
     * name.
     */
    private static Item tooltipItem() {
        // m_41487_(1) and m_41486_() are applied the same way to every stone built here, with no
        // other properties set.
        return new TooltipItem(new Item.Properties().m_41487_(1).m_41486_());
    }
}
