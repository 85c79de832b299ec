// Stand-in for Minecraft 1.20.1 (host stand-in, see README): flies straight and hits the first living entity it meets.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Arrow extends Projectile {
    private double baseDamage = 2.0;

    public Arrow(EntityType<? extends Arrow> type, Level level) {
        super(type, level);
    }

    /** Arrow(level, shooter): leaves from the shooter's eyes */
    public Arrow(Level level, LivingEntity shooter) {
        this(EntityType.ARROW, level);
        m_5602_(shooter);
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (LivingEntity target : f_19853_.m_6443_(LivingEntity.class, m_20191_(), e -> e != m_19749_() && e.m_6084_())) {
            float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
            target.m_6469_(f_19853_.damageSources().arrow(this, m_19749_()), damage);
            m_146870_();
            return;
        }
    }
}
