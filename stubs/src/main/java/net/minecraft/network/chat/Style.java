// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Style {
    /** EMPTY */
    public static final Style f_131099_ = new Style();

    private Style() {
    }

    /** withColor: colours are not shown here */
    public Style m_131140_(ChatFormatting color) {
        // The game returns a new, coloured style; this returns itself.
        return this;
    }
}
