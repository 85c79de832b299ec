// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        // Null clears the owner here, where the game leaves a null owner unset.
        this.owner = owner;
    }

    /** getOwner */
    @Nullable
    public Entity m_19749_() {
        return owner;
    }
}
