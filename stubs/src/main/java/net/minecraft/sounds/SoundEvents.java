// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.sounds;

public class SoundEvents {
    /** BLAZE_SHOOT */
    public static final SoundEvent f_11705_ = new SoundEvent();
}
