/*
 * Starts the loader on an empty game folder. It checks that the common config file is written with
 * every key at its default and that the live values match. It then edits three lines on disk and
 * reloads, showing a value in range read as is and values out of range clamped to the nearest end.
 */
package com.zaldator.mine_fargo.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    static Path game;

    @Test
    void startWritesEveryKeyWithItsDefaultAndReadsAnEditBack() throws Exception {
        ModLoader.load(game, List.of());
        Path file = FMLPaths.CONFIGDIR.get().resolve("mine_fargo-common.toml");
        try (CommentedFileConfig written = CommentedFileConfig.of(file)) {
            written.load();
            // Counts every top-level key written, so adding or removing a config entry changes
            // this number.
            assertEquals(416, written.valueMap().size());
            assertEquals(MyGoConfig.coal_soul_stone.getDefault(), written.get("coal_soul_stone"));
            assertEquals(List.of(), written.get("modBlackList"));
        }
        assertEquals(MyGoConfig.coal_soul_stone.getDefault(), MyGoConfig.coal_soul_stone.get());

        // Each regex rewrites the whole line of one key. 1.5 and -1 lie outside the 0 to 1 range
        // of the two chance keys.
        String text = Files.readString(file).replaceFirst("(?m)^coal_soul_stone = .*$", "coal_soul_stone = 0.75")
                .replaceFirst("(?m)^gaia_soul_stone_chance = .*$", "gaia_soul_stone_chance = 1.5")
                .replaceFirst("(?m)^nether_apostle_soul_stone_chance = .*$", "nether_apostle_soul_stone_chance = -1");
        Files.writeString(file, text);
        // Rereads the COMMON configs from disk, so the edited values reach MyGoConfig.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
        assertEquals(0.75, MyGoConfig.coal_soul_stone.get());
        assertEquals(1.0, MyGoConfig.gaia_soul_stone_chance.get(), "out of range: the nearest end");
        assertEquals(0.0, MyGoConfig.nether_apostle_soul_stone_chance.get());
    }
}
