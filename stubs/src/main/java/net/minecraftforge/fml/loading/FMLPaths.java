// Stand-in for Forge Mod Loader (host stand-in, see README).
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR("config");

    private final String relative;
    private Path absolute;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    /** Host: the loader sets the game folder; the config folder is made inside it. */
    public static void loadAbsolutePaths(Path gameDir) {
        for (FMLPaths p : values()) {
            p.absolute = gameDir.resolve(p.relative).toAbsolutePath().normalize();
            try {
                Files.createDirectories(p.absolute);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Path get() {
        if (absolute == null) throw new IllegalStateException("FMLPaths not set up yet");
        return absolute;
    }
}
