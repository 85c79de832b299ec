// Stand-in for GoetyAwaken (host stand-in, see README): an allied champion (goetyawaken:vanguard_champion); its own
// tick counts the wind-blow particles it makes (the mod's mixin wraps the tick).
package com.k1sak1.goetyawaken.common.entities.ally.undead.skeleton;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class VanguardChampion extends Mob {
    /** Host: wind-blow particles made by its own tick. */
    public int windBlowParticles;

    public VanguardChampion(EntityType<? extends VanguardChampion> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 60).m_22268_(Attributes.f_22281_, 8).m_22268_(Attributes.f_22284_, 10);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        windBlowParticles++;
    }
}
