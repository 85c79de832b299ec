// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    /** duration: private in the game; the mod's accesstransformer.cfg opens it */
    public int f_19503_;
    /** amplifier: private in the game; the mod's accesstransformer.cfg opens it */
    public int f_19504_;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.f_19503_ = duration;
        this.f_19504_ = amplifier;
    }

    /** ambient, visible and showIcon only change how the effect shows: not kept here */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return effect;
    }

    /** getDuration */
    public int m_19557_() {
        return f_19503_;
    }

    /** getAmplifier */
    public int m_19564_() {
        return f_19504_;
    }

    /** update: a stronger level replaces, the same level takes the longer time */
    public boolean m_19558_(MobEffectInstance other) {
        boolean changed = false;
        if (other.f_19504_ > f_19504_) {
            f_19504_ = other.f_19504_;
            f_19503_ = other.f_19503_;
            changed = true;
        } else if (other.f_19504_ == f_19504_ && f_19503_ < other.f_19503_) {
            f_19503_ = other.f_19503_;
            changed = true;
        }
        return changed;
    }

    /** tick: applies the effect and counts one tick down; false once it has run out */
    public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
        if (f_19503_ > 0) {
            if (effect.m_6584_(f_19503_, f_19504_)) {
                effect.m_6742_(entity, f_19504_);
            }
            --f_19503_;
        }
        return f_19503_ > 0;
    }

    @Override
    public String toString() {
        return effect + " x " + (f_19504_ + 1) + ", Duration: " + f_19503_;
    }
}
