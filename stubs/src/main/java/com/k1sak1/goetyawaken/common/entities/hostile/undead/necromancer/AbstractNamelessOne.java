// Stand-in for GoetyAwaken (host stand-in, see README): the Nameless One boss, instantiable here (registered as
// goetyawaken:nameless_one). Its damage cap keeps its health from dropping more than the max combat progress
// below its max health. Its tick also counts the gather-trail particles it emits: the mod's mixin wraps it.
package com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer;

import javax.annotation.Nullable;

import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;
import com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.damagecap.DamageCapManager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class AbstractNamelessOne extends AbstractNecromancer {
    private final DamageCapManager damageCapManager;
    /** Host: gather-trail particles emitted by the boss's own tick. */
    public int trailParticles;

    public AbstractNamelessOne(EntityType<? extends AbstractNamelessOne> type, Level level) {
        super(type, level);
        damageCapManager = new DamageCapManager(m_21233_() * 0.25F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return AbstractNecromancer.createAttributes().m_22268_(Attributes.f_22276_, 300).m_22268_(Attributes.f_22281_, 12);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        trailParticles++;
    }

    @Nullable
    public DamageCapManager getDamageCapManager() {
        return damageCapManager;
    }

    /** setHealth: never below max health less the max combat progress */
    @Override
    public void m_21153_(float value) {
        super.m_21153_(damageCapManager == null ? value : damageCapManager.capHealth(value, m_21233_()));
    }
}
