// Stand-in for GoetyAwaken (host stand-in, see README): a death fire; its own tick counts the magic smoke particles
// it gives off (the mod's mixin wraps the tick) and burns out after its life.
package com.k1sak1.goetyawaken.common.entities.projectiles;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DeathFire extends Entity {
    public static final int LIFE = 100;
    /** Host: magic smoke particles given off by its own tick. */
    public int smokeParticles;

    public DeathFire(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        smokeParticles++;
        if (f_19797_ >= LIFE) m_146870_();
    }
}
