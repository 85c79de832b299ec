// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
