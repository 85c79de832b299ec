// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LocalPlayer extends Player {
    protected LocalPlayer(Level level, String name) {
        super(level, name);
    }
}
