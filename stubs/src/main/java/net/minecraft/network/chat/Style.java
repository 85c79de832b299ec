// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.network.chat;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;

public final class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style(null);
    @Nullable
    private final ChatFormatting color;

    private Style(@Nullable ChatFormatting color) {
        this.color = color;
    }

    /** withColor */
    public Style m_131140_(ChatFormatting color) {
        return new Style(color);
    }

    /** getColor */
    @Nullable
    public ChatFormatting getColor() {
        return color;
    }
}
