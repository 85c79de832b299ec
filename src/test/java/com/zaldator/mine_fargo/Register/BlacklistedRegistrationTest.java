/*
 * Writes a config whose modBlackList names create and cataclysm into a temporary game directory,
 * then loads create, goety and cataclysm. It checks that a stone of a loaded but listed mod is
 * absent, as is one whose mod was not loaded, while the other named stones are present.
 */
package com.zaldator.mine_fargo.Register;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A blacklisted mod's stones and an absent mod's stones are not registered; the rest are. */
class BlacklistedRegistrationTest {
    @TempDir
    static Path game;

    @BeforeAll
    static void start() throws Exception {
        // The config file is written before ModLoader.load, so the blacklist is already on disk
        // when the mods and their stones are loaded.
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/mine_fargo-common.toml"), "modBlackList = [\"create\", \"cataclysm\"]\n");
        ModLoader.load(game, List.of("create", "goety", "cataclysm"));
    }

    @Test
    void onlyTheStonesOfLoadedUnlistedModsRegister() {
        assertFalse(MyGoItemRegister.IgnisSoulStone.isPresent(), "cataclysm is loaded but blacklisted: no Ignis stone to wear");
        assertFalse(MyGoItemRegister.UrGhastSoulStone.isPresent(), "twilightforest is absent");
        assertTrue(MyGoItemRegister.VizierSoulStone.isPresent());
        assertTrue(MyGoItemRegister.CoalSoulStone.isPresent());
        assertTrue(MyGoItemRegister.SoulOfInolia.isPresent());
    }
}
