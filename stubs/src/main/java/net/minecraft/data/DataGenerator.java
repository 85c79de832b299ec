// Stand-in for Minecraft 1.20.1's data generator (host stand-in, see README).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** run: every added provider, in order; returns their names */
    public List<String> m_123917_() {
        List<String> names = new ArrayList<>();
        for (DataProvider provider : providers) {
            provider.m_213708_().join();
            names.add(provider.m_6055_());
        }
        return names;
    }
}
