// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob implements OwnableEntity {
    private boolean tame;
    @Nullable
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    /** setTame */
    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    /** isTame */
    public boolean m_21824_() {
        return tame;
    }

    /** setOwnerUUID */
    public void m_21816_(@Nullable UUID owner) {
        ownerUUID = owner;
    }

    @Override
    @Nullable
    public UUID m_21805_() {
        return ownerUUID;
    }

    /** isAlliedTo: a tame animal sides with its owner */
    @Override
    public boolean m_7307_(Entity other) {
        if (tame) {
            LivingEntity owner = m_269323_();
            // When the owner is not allied with other, this falls through to super, where the game
            // returns the owner's answer directly.
            if (other == owner || owner != null && owner.m_7307_(other)) return true;
        }
        return super.m_7307_(other);
    }
}
