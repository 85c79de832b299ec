// Stand-in for Minecraft 1.20.1 (host stand-in, see README): the stand-in runs as a server, so there is no local player.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** player */
    @Nullable
    public LocalPlayer f_91074_;

    /** getInstance */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
