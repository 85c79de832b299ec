// Stand-in for Forge's ModLoadingContext (host stand-in, see README).
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    private volatile String activeModId;

    public static ModLoadingContext get() { return INSTANCE; }

    /** Host side: the FML loader stand-in sets this before constructing each mod class. */
    public void setActiveModId(String modId) { this.activeModId = modId; }

    public String getActiveNamespace() { return activeModId == null ? "minecraft" : activeModId; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        new ModConfig(type, spec, getActiveNamespace());
    }
}
