// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_);
    }

    /** setPersistenceRequired: mobs never despawn here */
    public void m_21530_() {
    }

    /** spawnAnim: particles only */
    public void m_21373_() {
    }

    /** doHurtTarget: a melee hit for the mob's attack damage */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(f_19853_.damageSources().mobAttack(this), (float) m_21133_(Attributes.f_22281_));
    }
}
