// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.sounds;

/** Sounds make no noise in the stand-in: a sound is known only by its registry id. */
public class SoundEvent {
}
