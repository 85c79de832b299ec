/*
 * On each spell cast, if the esoteric_spell mod is loaded and the caster has the soul stone's sect
 * effect, stores a protection tick count in the caster's persistent data under a fixed key,
 * overwriting any earlier value.
 */
package com.zaldator.mine_fargo.Event.Iron;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EsotericSectEvent {

    public static final String PROTECTION_TICKS = "mine_fargo:esoteric_sect_protection_ticks";

    @SubscribeEvent
    public static void onSpellCast(SpellOnCastEvent event) {
        LivingEntity caster = event.getEntity();
        if (MyGoUtil.isModLoaded("esoteric_spell") &&
                MyGoUtil.hasSectEffect(caster, MyGoItemRegister.EsotericSectSoulStone.get())) {
            // Spells of the esoteric school grant the full duration, other schools a configured fraction
            double multiplier = "esoteric".equals(event.getSchoolType().getId().m_135815_()) ? 1.0 :
                    MyGoConfig.esoteric_sect_soul_stone_other.get();
            // The configured time is multiplied by 20 to turn seconds into ticks, so 5 seconds at
            // multiplier 0.5 gives 50 ticks; the int cast drops any fraction.
            caster.getPersistentData().m_128405_(PROTECTION_TICKS, (int)(MyGoConfig.esoteric_sect_soul_stone_time.get() * 20 * multiplier));
        }
    }
}
