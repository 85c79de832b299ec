// Stand-in for Forge's data generation event (host stand-in, see README).
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also carries the mod container and an existing-file helper, which this one lacks.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean server;

    public GatherDataEvent(DataGenerator generator, boolean server) {
        this.generator = generator;
        this.server = server;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public boolean includeServer() {
        return server;
    }
}
