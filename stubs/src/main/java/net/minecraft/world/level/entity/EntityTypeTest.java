// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.level.entity;

import javax.annotation.Nullable;

public interface EntityTypeTest<B, T extends B> {
    /** tryCast */
    @Nullable
    T m_141992_(B entity);
}
