// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.core.particles;

public class ParticleTypes {
    /** HAPPY_VILLAGER */
    public static final SimpleParticleType f_123748_ = new SimpleParticleType();
    /** REVERSE_PORTAL */
    public static final SimpleParticleType f_123789_ = new SimpleParticleType();
}
