// Stand-in for Twilight Forest (host stand-in, see README): the zombie scepter's tame zombie; once its strength
// effect wears off it starts to burn, as TF's does.
package twilightforest.entity.monster;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class LoyalZombie extends TamableAnimal {
    public LoyalZombie(EntityType<? extends LoyalZombie> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22281_, 4);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_() && !m_21023_(MobEffects.f_19600_) && !m_6060_()) m_7311_(100 * 20);
    }
}
