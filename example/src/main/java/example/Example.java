package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.zaldator.mine_fargo.Config.MineFargoBlackList;
import com.zaldator.mine_fargo.Config.MyGoConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Plays the host's part: declares the mods the soul stones name as loaded, starts the mod through the FML stand-in
 * in the current folder, and prints what the start did.
 */
public class Example {
    static final List<String> MODS = List.of("alexscaves", "aquaculture", "ars_nouveau", "botania", "cataclysm", "create",
            "enigmaticlegacy", "esoteric_spell", "farmersdelight", "goety", "goetyawaken", "iceandfire", "irons_spellbooks",
            "l2complements", "l2hostility", "legendary_monsters", "malum", "meetyourfight", "sons_of_sins",
            "spirit_mediumship_spell", "tacz", "traveloptics", "twilightforest");

    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of("."), MODS);
        Path config = FMLPaths.CONFIGDIR.get().resolve("mine_fargo-common.toml");
        long keys = Files.readAllLines(config).stream().filter(l -> l.matches("\\s*\\w+ = .*")).count();
        System.out.println("== start");
        System.out.println("config " + config + ": " + keys + " keys");
        System.out.println("coal_soul_stone = " + MyGoConfig.coal_soul_stone.get() + ", iron_soul_stone = " + MyGoConfig.iron_soul_stone.get());
        System.out.println("blacklist = " + MineFargoBlackList.get());
        long items = BuiltInRegistries.f_257033_.m_6566_().stream().filter(id -> id.m_135827_().equals("mine_fargo")).count();
        System.out.println("mine_fargo items registered: " + items);
        System.out.println("data providers run: " + ModLoader.runData(Path.of("generated")));
    }
}
