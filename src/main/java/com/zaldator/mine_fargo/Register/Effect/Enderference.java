/*
 * Declares a neutral mob effect that adds no behaviour beyond the base MobEffect.
 */
package com.zaldator.mine_fargo.Register.Effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Enderference extends MobEffect
{

    public Enderference()
    {
        // The second argument is the effect's colour value, passed as zero here.
        super(MobEffectCategory.NEUTRAL, 0);
    }
}
