// Stand-in for Forge's events (host stand-in, see README).
package net.minecraftforge.event.entity.living;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public abstract class MobEffectEvent extends LivingEvent {
    @Nullable
    protected final MobEffectInstance effectInstance;

    protected MobEffectEvent(LivingEntity living, @Nullable MobEffectInstance effectInstance) {
        super(living);
        this.effectInstance = effectInstance;
    }

    @Nullable
    public MobEffectInstance getEffectInstance() {
        return effectInstance;
    }

    /** Posted before a new or updated effect is applied to the entity. */
    public static class Added extends MobEffectEvent {
        public Added(LivingEntity living, MobEffectInstance newEffectInstance) {
            super(living, newEffectInstance);
        }
    }
}
