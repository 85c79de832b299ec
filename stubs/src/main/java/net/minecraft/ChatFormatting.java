// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft;

public enum ChatFormatting { BLACK, GRAY, DARK_GRAY, RED, GREEN, BLUE, YELLOW, WHITE, GOLD }
