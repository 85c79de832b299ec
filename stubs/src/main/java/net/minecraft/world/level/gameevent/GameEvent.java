// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.level.gameevent;

public class GameEvent {
    /** ENTITY_PLACE */
    public static final GameEvent f_157810_ = new GameEvent();
}
