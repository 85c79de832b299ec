// Stand-in for Minecraft 1.20.1's data generator (host stand-in, see README).
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    /** run: writes what the provider generates */
    CompletableFuture<?> m_213708_();

    /** getName */
    String m_6055_();
}
