// Stand-in for Goety (host stand-in, see README): a summoned irk, owned by its true owner and gone once its
// limited life runs out.
package com.Polarice3.Goety.common.entities.ally.illager;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class AllyIrk extends Mob implements OwnableEntity {
    @Nullable
    private UUID ownerUUID;
    private boolean limitedLifespan;
    private int limitedLifeTicks;

    public AllyIrk(EntityType<? extends AllyIrk> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 12).m_22268_(Attributes.f_22281_, 4);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (limitedLifespan && m_6084_() && --limitedLifeTicks <= 0) {
            m_146870_();
        }
    }

    /** The irk lives that many more ticks. */
    public void setLimitedLife(int ticks) {
        limitedLifespan = true;
        limitedLifeTicks = ticks;
    }

    public void setTrueOwner(@Nullable LivingEntity owner) {
        ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public LivingEntity getTrueOwner() {
        return m_269323_();
    }

    @Override
    @Nullable
    public UUID m_21805_() {
        return ownerUUID;
    }

    /** isAlliedTo: an irk sides with its owner and the owner's allies */
    @Override
    public boolean m_7307_(Entity other) {
        LivingEntity owner = getTrueOwner();
        if (owner != null && (other == owner || owner.m_7307_(other))) return true;
        return super.m_7307_(other);
    }
}
