// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public interface OwnableEntity {
    /** getOwnerUUID */
    @Nullable
    UUID m_21805_();

    /** level */
    Level m_9236_();

    /** getOwner */
    @Nullable
    default LivingEntity m_269323_() {
        UUID owner = m_21805_();
        // Finds any living entity with that id, where the game looks up players only.
        return owner == null ? null : m_9236_().getEntityByUuid(owner) instanceof LivingEntity living ? living : null;
    }
}
