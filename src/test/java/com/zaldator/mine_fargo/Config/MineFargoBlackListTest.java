/*
 * Checks what MineFargoBlackList.get reads from mine_fargo-common.toml on a fresh start. host
 * points FML at a temporary game folder and marks a fixed set of mods loaded. read writes the
 * given text, or deletes the file for null. It then resets the class's cached fields by
 * reflection, so get reads the file again for each case. The cases are no file or key, the mod's
 * own id, comments, and ids of mods that are not installed.
 */
package com.zaldator.mine_fargo.Config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MineFargoBlackListTest {
    @TempDir
    static Path game;

    @BeforeAll
    static void host() {
        FMLPaths.loadAbsolutePaths(game);
        ModList.get().setLoaded(List.of("minecraft", "forge", "curios", "mine_fargo", "create", "malum"));
    }

    /** What a fresh start reads from this config text (null: no file). */
    private static Set<String> read(String toml) throws Exception {
        Path file = FMLPaths.CONFIGDIR.get().resolve("mine_fargo-common.toml");
        Files.deleteIfExists(file);
        if (toml != null) {
            Files.writeString(file, toml);
        }
        // Without this reset, get would return the set cached by the previous case.
        for (String name : List.of("loaded", "blacklist")) {
            Field field = MineFargoBlackList.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("loaded") ? false : Set.of());
        }
        return MineFargoBlackList.get();
    }

    @Test
    void noFileOrNoKeyMeansEmpty() throws Exception {
        assertEquals(Set.of(), read(null));
        assertEquals(Set.of(), read("coal_soul_stone = 0.1\n"));
    }

    @Test
    void ownIdIsDroppedAndTheRestKept() throws Exception {
        assertEquals(Set.of("create"), read("modBlackList = [\"create\", \"mine_fargo\"]\n"));
    }

    @Test
    void commentsAreIgnored() throws Exception {
        // Neither the commented-out line nor the tail after # is read, even though that tail holds
        // a quote and a bracket, so only create and malum survive.
        String toml = "#modBlackList = [\"goety\"]\nmodBlackList = [\"create\", # \"goety\", [\"x\"]\n \"malum\"]\n";
        assertEquals(Set.of("create", "malum"), read(toml));
    }

    @Test
    void modsNotInstalledAreKept() throws Exception {
        // An id of a mod that is not installed is kept, while the empty string is dropped.
        assertEquals(Set.of("not_installed", "create"), read("modBlackList = [\"not_installed\", \"create\", \"\"]\n"));
    }
}
