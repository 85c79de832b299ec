// Stand-in for Forge Mod Loader (host stand-in, see README).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static final ThreadLocal<FMLJavaModLoadingContext> ACTIVE = new ThreadLocal<>();
    private final IEventBus modEventBus;

    /** Host: the loader makes one context per mod and makes it active while it works for that mod. */
    public FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static FMLJavaModLoadingContext get() {
        return ACTIVE.get();
    }

    public static void setActive(FMLJavaModLoadingContext context) {
        ACTIVE.set(context);
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
