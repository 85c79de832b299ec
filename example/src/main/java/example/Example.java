/*
 * Runs the mod without a game: main starts it through ModLoader.load with MODS, prints what the
 * load produced, then builds one MinecraftServer and runs stones, Hits, Ticks, OtherMods and
 * Mixins on it in that order. The static helpers are what the scene classes share; equip and wear
 * go through curios, so they need an entity with a Curios inventory.
 */
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import com.zaldator.mine_fargo.Config.MineFargoBlackList;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * Plays the host's part: declares the mods the soul stones name as loaded, starts the mod through the FML stand-in
 * in the current folder, and prints what the start did.
 */
public class Example {
    static final List<String> MODS = List.of("alexscaves", "aquaculture", "ars_nouveau", "botania", "cataclysm", "create",
            "enigmaticlegacy", "esoteric_spell", "faded_conquest_2", "farmersdelight", "goety", "goetyawaken", "iceandfire",
            "irons_spellbooks", "l2complements", "l2hostility", "legendary_monsters", "malum", "meetyourfight", "sons_of_sins",
            "spirit_mediumship_spell", "tacz", "traveloptics", "twilightforest");

    /**
     * load runs first because a ForgeConfigSpec value cannot be read before its config has loaded.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("."), MODS);
        // Files.readAllLines throws if load wrote no such file, which ends main before any line is
        // printed.
        Path config = FMLPaths.CONFIGDIR.get().resolve("mine_fargo-common.toml");
        // A line counts when it opens with optional spaces, a word-character key and ' = ':
        // 'iron_soul_stone = 2.0' counts, while a '#' comment line never does.
        long keys = Files.readAllLines(config).stream().filter(l -> l.matches("\\s*\\w+ = .*")).count();
        System.out.println("== start");
        System.out.println("config " + config + ": " + keys + " keys");
        System.out.println("coal_soul_stone = " + MyGoConfig.coal_soul_stone.get() + ", iron_soul_stone = " + MyGoConfig.iron_soul_stone.get());
        System.out.println("blacklist = " + MineFargoBlackList.get());
        long items = BuiltInRegistries.f_257033_.m_6566_().stream().filter(id -> id.m_135827_().equals("mine_fargo")).count();
        System.out.println("mine_fargo items registered: " + items);
        System.out.println("data providers run: " + ModLoader.runData(Path.of("generated")));

        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.m_129783_();
        ServerPlayer steve = new ServerPlayer(level, "Steve");
        level.m_7967_(steve);
        stones(steve);
        Hits.run(server);
        Ticks.run(server);
        OtherMods.run(server);
        Mixins.run(server);
    }

    /**
     * orElseThrow throws NoSuchElementException for an entity without a Curios inventory rather
     * than returning null.
     */
    static ICuriosItemHandler curios(LivingEntity entity) {
        return CuriosApi.getCuriosInventory(entity).resolve().orElseThrow();
    }

    static boolean equip(LivingEntity entity, RegistryObject<Item> stone) {
        // && short-circuits, so an unregistered stone reports false without get() being called.
        return stone.isPresent() && curios(entity).equip("soul_stone", new ItemStack(stone.get()));
    }

    @SafeVarargs
    static void wear(ServerPlayer player, RegistryObject<Item>... stones) {
        for (RegistryObject<Item> stone : stones) {
            System.out.println(player.getName() + " wears " + stone.getId() + ": " + (equip(player, stone) ? "worn" : "refused"));
        }
    }

    /**
     * A bare "zombie" resolves to minecraft:zombie; callers cast the result, so the id must match
     * the cast, e.g. "wolf" for Wolf.
     */
    static Entity spawn(ServerLevel level, String id, double x, double y, double z) {
        Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)).m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * Gives '[]' when there are no effects and adds ', on fire N ticks' only when m_20094_ is
     * above 0, e.g. '[], on fire 60 ticks'.
     */
    static String effects(LivingEntity entity) {
        String effects = entity.m_21220_().stream().map(Object::toString).collect(Collectors.joining(", ", "[", "]"));
        return effects + (entity.m_20094_() > 0 ? ", on fire " + entity.m_20094_() + " ticks" : "");
    }

    /**
     * Attributes are read before any stone is worn, so the first printf compares the bare values
     * with those after Coal, Iron and a repeated Coal.
     */
    static void stones(ServerPlayer steve) {
        System.out.println("== soul stones");
        double speed = steve.m_21133_(Attributes.f_22279_);
        double armor = steve.m_21133_(Attributes.f_22284_);
        for (RegistryObject<Item> stone : List.of(MyGoItemRegister.CoalSoulStone, MyGoItemRegister.IronSoulStone, MyGoItemRegister.CoalSoulStone)) {
            System.out.println("equip " + stone.getId() + ": " + (equip(steve, stone) ? "worn" : "refused"));
            for (Component line : new ItemStack(stone.get()).m_41651_(null, TooltipFlag.NORMAL)) {
                System.out.println("    " + line.getString());
            }
        }
        System.out.printf("movement speed %.4f -> %.4f, armor %.1f -> %.1f%n", speed, steve.m_21133_(Attributes.f_22279_), armor, steve.m_21133_(Attributes.f_22284_));
        // Coal is unequipped once even though it was offered twice; the last printf shows whether
        // speed and armor return to the starting values.
        curios(steve).unequip(MyGoItemRegister.CoalSoulStone.get());
        curios(steve).unequip(MyGoItemRegister.IronSoulStone.get());
        System.out.printf("taken off: movement speed %.4f, armor %.1f%n", steve.m_21133_(Attributes.f_22279_), steve.m_21133_(Attributes.f_22284_));
    }
}
