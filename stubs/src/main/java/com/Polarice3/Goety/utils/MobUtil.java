// Stand-in for Goety (host stand-in, see README).
package com.Polarice3.Goety.utils;

import net.minecraft.world.level.Level;

public class MobUtil {
    /** A summon's life in ticks: 30 to 119 seconds, drawn from the level's random. */
    public static int getSummonLifespan(Level level) {
        return 20 * (30 + level.f_46441_.m_188503_(90));
    }
}
