// Stand-in for Goety (host stand-in, see README): the necromancer base class. One two-argument constructor only,
// since the mod's mixin calls super(null, null).
package com.Polarice3.Goety.common.entities.neutral;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class AbstractNecromancer extends Mob {
    protected AbstractNecromancer(EntityType<? extends AbstractNecromancer> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40).m_22268_(Attributes.f_22281_, 4);
    }
}
