// Stand-in for Forge Mod Loader (host stand-in, see README): the mods the run declares loaded.
package net.minecraftforge.fml;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new LinkedHashSet<>();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modid) {
        return loaded.contains(modid);
    }

    /** Host: the loader records the mods it found. */
    public void setLoaded(Collection<String> modids) {
        loaded.clear();
        loaded.addAll(modids);
    }
}
