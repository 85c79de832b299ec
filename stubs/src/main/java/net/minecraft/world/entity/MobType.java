// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity;

/**
 * The game also has an ILLAGER type, absent here.
 */
public class MobType {
    /** UNDEFINED */
    public static final MobType f_21640_ = new MobType();
    /** UNDEAD */
    public static final MobType f_21641_ = new MobType();
    /** ARTHROPOD */
    public static final MobType f_21642_ = new MobType();
    /** WATER */
    public static final MobType f_21644_ = new MobType();
}
